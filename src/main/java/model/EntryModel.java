package model;

import app.config.data.UsageStats;

public class EntryModel extends BaseModel<UsageStats> {

}
