package model;

import app.config.data.Bundle2;

import org.json.JSONObject;

/**
 * 附带 JSONObject 数据的 model
 */
public class DetailModel extends BaseModel<Bundle2> {
  public JSONObject payload;
}
