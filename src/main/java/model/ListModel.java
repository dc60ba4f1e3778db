package model;

import java.util.List;

import app.config.data.IndexedText;

/**
 * 列表 Model
 */
public class ListModel extends BaseModel<List<IndexedText>> {}
