package model;

import org.json.JSONObject;

public class JsonObjectModel extends BaseModel<JSONObject> {
}
