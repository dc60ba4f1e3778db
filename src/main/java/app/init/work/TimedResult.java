package app.init.work;

import java.io.Serializable;

import app.json.bind.annotation.JsonKey;

public final class TimedResult implements Serializable {
  @JsonKey("result")
  private final boolean result;
  @JsonKey("time")
  private final long time;

  public TimedResult(final long time, final boolean result) {
    this.time = time;
    this.result = result;
  }

  public final boolean getResult() {
    return this.result;
  }

  public final long getElapsedMillis() {
    return System.currentTimeMillis() - this.time;
  }

  public final long getTime() {
    return this.time;
  }
}
