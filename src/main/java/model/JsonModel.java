package model;

import org.json.JSONObject;

public class JsonModel extends BaseModel<JSONObject> {
}
