/*
 * Pairs a boolean outcome with the time it was recorded, for Gson and Java serialization.
 */
package app.init.work;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TimedResult implements Serializable {
  @SerializedName("result")
  private final boolean result;
  @SerializedName("time")
  private final long time;

  public TimedResult(final long time, final boolean result) {
    this.time = time;
    this.result = result;
  }

  public final boolean getResult() {
    return this.result;
  }

  /**
   * Wall-clock age of the record: if time is 1000 and the clock reads 4000, this returns 3000; a
   * future time gives a negative result.
   */
  public final long getElapsedMillis() {
    return System.currentTimeMillis() - this.time;
  }

  public final long getTime() {
    return this.time;
  }
}
