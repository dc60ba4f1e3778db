/*
 * Gson model adding a JSON "value" field of type T to DateTimeInfo; it stays null if absent.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class ValueContainer<T> extends DateTimeInfo {

    @SerializedName("value")
    private T value;

    public final void setValue(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }
}
