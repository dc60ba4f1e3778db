package app.weather.model;

import app.json.annotation.AppContainer;

public final class ValueHolder<T> extends PrecipitationInfo {

    @AppContainer("value")
    private T value;

    public final void setValue(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }
}
