/*
 * A Gson model that holds two code strings, read from the JSON keys i_code and d_code, and has a
 * debug toString.
 */
package app.net.model;

import com.text.codec.StringDecoder;

import com.google.gson.annotations.SerializedName;
import app.files.TextBuilders;

public final class ExtraInfo {
  @SerializedName("d_code")
  private String dCode;
  @SerializedName("i_code")
  private String iCode;

  /**
   * Both fields start as empty strings, so a new instance never prints "null". The setters still
   * store whatever they are given, null included.
   */
  public ExtraInfo() {
    super();
    this.iCode = "";
    this.dCode = "";
  }

  public final String getICode() {
    return this.iCode;
  }

  public final String getDCode() {
    return this.dCode;
  }

  public final void setICode(final String args) {
    this.iCode = args;
  }

  public final void setDCode(final String args) {
    this.dCode = args;
  }

  /**
   * Appends a decoded label and iCode, then another label, and gives dCode with ')' to
   * TextBuilders.finish to build the result.
   */
  public String toString() {
    StringBuilder argsSB = new StringBuilder();
    argsSB.append(StringDecoder.decode(new byte[0], 241));
    argsSB.append(this.iCode);
    argsSB.append(StringDecoder.decode(new byte[0], 225));
    return TextBuilders.finish(argsSB, this.dCode, ')');
  }
}
