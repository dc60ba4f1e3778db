/*
 * A Gson model for a tracking reply that nests an ExtraInfo (ex_head) and a ProtocolHeader (phead)
 * next to the scalar fields server_time, tracking_type, is_first_day and attribution_id. A caller
 * reads the nested objects through getExHead and getPHead, which can return null.
 */
package app.net.model;

import com.text.codec.StringDecoder;

import com.google.gson.annotations.SerializedName;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class TrackingResponse {
  @SerializedName("ex_head")
  private ExtraInfo exHead;
  @SerializedName("is_first_day")
  private int isFirstDay;
  @SerializedName("phead")
  private ProtocolHeader pHead;
  /**
   * Defaults to 0 because the constructor does not set it, so 0 can mean either missing or a real
   * zero.
   */
  @SerializedName("server_time")
  private long serverTime;
  @SerializedName("tracking_type")
  private int trackingType;
  @SerializedName("attribution_id")
  private String attributionId;

  public TrackingResponse() {
    super();
    this.isFirstDay = -1;
    this.trackingType = -1;
    this.attributionId = "";
  }

  public final int getIsFirstDay() {
    return this.isFirstDay;
  }

  public final void setAttributionId(final String args) {
    this.attributionId = args;
  }

  public final void setServerTime(final long args) {
    this.serverTime = args;
  }

  public final ExtraInfo getExHead() {
    return this.exHead;
  }

  public final String getAttributionId() {
    return this.attributionId;
  }

  public final long getServerTime() {
    return this.serverTime;
  }

  public final void setIsFirstDay(final int args) {
    this.isFirstDay = args;
  }

  public final void setExHead(final ExtraInfo args) {
    this.exHead = args;
  }

  public final void setPHead(final ProtocolHeader args) {
    this.pHead = args;
  }

  public final int getTrackingType() {
    return this.trackingType;
  }

  public final ProtocolHeader getPHead() {
    return this.pHead;
  }

  public final void setTrackingType(final int args) {
    this.trackingType = args;
  }

  /**
   * The nested exHead and pHead are appended through their own toString, and a null object shows
   * as "null". For example, a default instance prints -1 for isFirstDay and trackingType and 0 for
   * serverTime. attributionId and ')' go to TextBuilders.finish.
   */
  public String toString() {
    StringBuilder argsSB = new StringBuilder();
    argsSB.append(Base64Decryptor.decodeBase64Decrypt(new byte[0], 166));
    argsSB.append(this.isFirstDay);
    argsSB.append(StringDecoder.decode(new byte[0], 159));
    argsSB.append(this.exHead);
    argsSB.append(StringDecoder.decode(new byte[0], 45));
    argsSB.append(this.pHead);
    argsSB.append(StringDecoder.decode(new byte[0], 16));
    argsSB.append(this.serverTime);
    argsSB.append(StringDecoder.decode(new byte[0], 119));
    argsSB.append(this.trackingType);
    argsSB.append(Base64Decryptor.decodeBase64Decrypt(new byte[0], 185));
    return TextBuilders.finish(argsSB, this.attributionId, ')');
  }
}
