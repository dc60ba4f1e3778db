package model;

import androidx.annotation.NonNull;

import app.decode.Base64Decryptor;
import app.report.callback.EventReporter;
import app.report.callback.FlagResetCallback;
import app.report.callback.StateFlags;
import app.util2.JsonUtils;

import com.t.n.StringDecoder;

import org.json.JSONObject;

public class BaseModel<T> {

  public MetaInfo meta;
  public int status = -1;
  public String title;
  public String url;
  public T data;

  public void fromJson(JSONObject json) {
    if (json == null) {
      return;
    }
    setStatus(JsonUtils.getInt(json, StringDecoder.decode(new byte[]{}, 38)));
    title = JsonUtils.getStringOrEmpty(json, StringDecoder.decode(new byte[]{}, 146));
    url = JsonUtils.getStringOrEmpty(json, StringDecoder.decode(new byte[]{}, 52));
    JSONObject metaObj = JsonUtils.getJsonObject(json, Base64Decryptor.decode(new byte[]{}, 171));
    if (metaObj != null) {
      MetaInfo meta = new MetaInfo();
      meta.page = JsonUtils.getIntOrDefault(metaObj, StringDecoder.decode(new byte[]{}, 203), -1);
      meta.count = JsonUtils.getIntOrDefault(metaObj, StringDecoder.decode(new byte[]{}, 1), -1);
      meta.label = JsonUtils.getString(metaObj, StringDecoder.decode(new byte[]{}, 30), null);
      JsonUtils.getString(metaObj, Base64Decryptor.decode(new byte[]{}, 64), null);
      JsonUtils.getString(metaObj, Base64Decryptor.decode(new byte[]{}, 61), null);
      meta.total = JsonUtils.getIntOrDefault(metaObj, StringDecoder.decode(new byte[]{}, 37), 0);
      this.meta = meta;
    }
  }

  /**
   * 设置状态
   * 0：正常状态；为1时（非 {@link ObjectModel}）按计数最多触发10次上报
   * @param status 后台返回具体状态
   */
  public void setStatus(int status) {
    if (!(this instanceof ObjectModel)) {
      if (status == 1 && !StateFlags.flag.get() && StateFlags.counter.get() <= 9) {
        StateFlags.counter.incrementAndGet();
        StateFlags.flag.set(true);
        EventReporter.getInstance().sendSession(new FlagResetCallback());
      }
    }
    this.status = status;
  }

  public boolean isSuccess() {
    return status == 0;
  }

  public static class MetaInfo {

    public int page = -1;
    public int count = -1;
    /** The page's code as the feed's telemetry reads it (1: the page's optimisation items are counted apart). */
    public int code;
    public String label;
    public int total;

  }

  @NonNull
  public MetaInfo getMeta() {
    return meta != null ? meta : new MetaInfo();
  }
}
