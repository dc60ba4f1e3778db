package app.weather.model;

import app.json.annotation.AppContainer;

public final class DailyHolder<T> extends ForecastBlock<T> {

    @AppContainer("daily")
    private T daily;

    public final void setDaily(T t) {
        this.daily = t;
    }

    public final T getDaily() {
        return this.daily;
    }
}
