/*
 * Gson model adding the JSON "daily" field, of type T, to ForecastBlock; ResponseWrapper carries
 * it as payload.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class DailyHolder<T> extends ForecastBlock<T> {

    @SerializedName("daily")
    private T daily;

    public final void setDaily(T t) {
        this.daily = t;
    }

    public final T getDaily() {
        return this.daily;
    }
}
