package model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.config.data.DeviceInfo;

public class MapModel extends BaseModel<JSONObject> {
  public final Map<String, DeviceInfo> deviceMap = new HashMap<>();
}
