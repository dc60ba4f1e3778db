package model;

public class AnyModel extends BaseModel<Object> {
}
