/*
 * A Gson model for a protocol header carrying p_id, uid and ver strings. It is nested in
 * TrackingResponse under the JSON key phead.
 */
package app.net.model;

import com.text.codec.StringDecoder;

import com.google.gson.annotations.SerializedName;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class ProtocolHeader {
  @SerializedName("p_id")
  private String pId;
  @SerializedName("uid")
  private String uid;
  @SerializedName("ver")
  private String ver;

  /**
   * All three fields start empty rather than null, so a header the server omits still reads as
   * blank strings.
   */
  public ProtocolHeader() {
    super();
    this.pId = "";
    this.uid = "";
    this.ver = "";
  }

  public final void setVer(final String args) {
    this.ver = args;
  }

  public final String getUid() {
    return this.uid;
  }

  public final String getPId() {
    return this.pId;
  }

  public final void setPId(final String args) {
    this.pId = args;
  }

  public final void setUid(final String args) {
    this.uid = args;
  }

  public final String getVer() {
    return this.ver;
  }

  /**
   * The label fragments come from two decoders, Base64Decryptor and StringDecoder. The order is
   * pId, uid, then ver, and TextBuilders.finish closes the string with ver and ')'.
   */
  public String toString() {
    StringBuilder argsSB = new StringBuilder();
    argsSB.append(Base64Decryptor.decodeBase64Decrypt(new byte[0], 145));
    argsSB.append(this.pId);
    argsSB.append(StringDecoder.decode(new byte[0], 183));
    argsSB.append(this.uid);
    argsSB.append(Base64Decryptor.decodeBase64Decrypt(new byte[0], 208));
    return TextBuilders.finish(argsSB, this.ver, ')');
  }
}
