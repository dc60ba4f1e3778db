package model;

import app.config.data.TaskEntry;

public class ObjectModel extends BaseModel<TaskEntry> {

  public String tag;
}
