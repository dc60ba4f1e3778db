/*
 * Gson model adding the JSON "realtime" field, of type T, to ForecastBlock; RealtimeResponse
 * carries it as its payload.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class RealtimeHolder<T> extends ForecastBlock<T> {

    @SerializedName("realtime")
    private T realtime;

    public final void setRealtime(T t) {
        this.realtime = t;
    }

    public final T getRealtime() {
        return this.realtime;
    }
}
