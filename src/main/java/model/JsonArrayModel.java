package model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.config.data.Item;

/**
 * 列表数据 Model，附带 JSONArray
 */
public class JsonArrayModel extends BaseModel<List<Item>> {
  public boolean hasMore = true;
  public JSONArray jsonArray;
  
  public List<Item> getList() {
    return data != null ? data : new ArrayList<>();
  }
}
