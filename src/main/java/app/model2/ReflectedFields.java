/*
 * Pairs an array of reflection Field objects with a target object. Both are stored and returned by
 * reference, so callers share the same array, and either can be replaced through its setter.
 */
package app.model2;

import java.lang.reflect.Field;

public class ReflectedFields {
    private Object target;
    private Field[] fields;

    public ReflectedFields(Field[] fields, Object target) {
        this.fields = fields;
        this.target = target;
    }

    public Object getTarget() {
        return this.target;
    }

    public Field[] getFields() {
        return this.fields;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setFields(Field[] fields) {
        this.fields = fields;
    }
}
