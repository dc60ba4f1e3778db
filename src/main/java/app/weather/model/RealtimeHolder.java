package app.weather.model;

import app.json.annotation.AppContainer;

public final class RealtimeHolder<T> extends ForecastBlock<T> {

    @AppContainer("realtime")
    private T realtime;

    public final void setRealtime(T t) {
        this.realtime = t;
    }

    public final T getRealtime() {
        return this.realtime;
    }
}
