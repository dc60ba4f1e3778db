/*
 * RxJava Observable endpoints for weather at a coordinate, sending longitude as x and latitude as
 * y, plus a parameterless tqyb call. Each typed result is a WeatherResponse subclass wrapping a
 * different payload block.
 */
package app.network.api;

import io.reactivex.rxjava3.core.Observable;

import app.weather.model.DailyItem;
import app.weather.model.ForecastItem;
import app.weather.model.HourlyResponse;
import app.weather.model.MinutelyResponse;
import app.weather.model.RealtimeResponse;
import app.weather.model.ResponseWrapper;
import app.weather.model.ResultWrapper;
import app.weather.model.WeatherData;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getHourlyForecast is typed MinutelyResponse, whose payload is HourlyBlock, and
 * getMinutelyForecast is typed HourlyResponse, whose payload is MinutelyBlock. The inner block
 * therefore matches the endpoint.
 */
public interface WeatherApi {

    /**
     * 获取实时天气
     */
    @GET("cy/realtime/v2")
    Observable<RealtimeResponse<WeatherData>> getRealtimeWeather(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    /**
     * 获取每小时预报
     */
    @GET("cy/hourly/v2")
    Observable<MinutelyResponse<ForecastItem>> getHourlyForecast(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    /**
     * 获取每分钟预报
     */
    @GET("cy/minutely/v2")
    Observable<HourlyResponse<ResultWrapper>> getMinutelyForecast(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    /**
     * 获取每日预报
     */
    @GET("cy/daily/v4")
    Observable<ResponseWrapper<DailyItem>> getDailyForecast(
            @Query("x") String longitude,
            @Query("y") String latitude
    );

    /**
     * Takes no coordinates, and its body is left untyped as Object.
     */
    @GET("cy/tqyb/v2")
    Observable<Object> getTqybWeather();
}
