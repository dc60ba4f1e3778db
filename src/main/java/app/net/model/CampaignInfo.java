/*
 * A Gson model for campaign attribution, with a campaign name, a platform and an organic flag
 * stored as an int; @SerializedName maps the snake_case JSON keys.
 */
package app.net.model;

import com.text.codec.StringDecoder;

import com.google.gson.annotations.SerializedName;
import app.files.TextBuilders;

public final class CampaignInfo {
  @SerializedName("campaign_name")
  private String campaignName;
  @SerializedName("platform")
  private String platform;
  /**
   * An int, not a boolean, that defaults to 0; the code gives its values no meaning.
   */
  @SerializedName("is_organic")
  private int isOrganic;

  public final void setIsOrganic(final int args) {
    this.isOrganic = args;
  }

  public final String getPlatform() {
    return this.platform;
  }

  public final String getCampaignName() {
    return this.campaignName;
  }

  public final void setCampaignName(final String args) {
    this.campaignName = args;
  }

  public final void setPlatform(final String args) {
    this.platform = args;
  }

  public final int getIsOrganic() {
    return this.isOrganic;
  }

  /**
   * Builds a debug string from decoded label fragments with isOrganic and campaignName between
   * them. TextBuilders.finish receives platform and ')' and produces the returned string. A null
   * campaignName is appended as the text "null".
   */
  public String toString() {
    StringBuilder argsSB = new StringBuilder();
    argsSB.append(StringDecoder.decode(new byte[0], 220));
    argsSB.append(this.isOrganic);
    argsSB.append(StringDecoder.decode(new byte[0], 15));
    argsSB.append(this.campaignName);
    argsSB.append(StringDecoder.decode(new byte[0], 21));
    return TextBuilders.finish(argsSB, this.platform, ')');
  }
}
