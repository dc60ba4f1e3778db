/*
 * Weather response whose payload is a RealtimeHolder of T; getRealtimeWeather returns it.
 */
package app.weather.model;

public final class RealtimeResponse<T> extends WeatherResponse<RealtimeHolder<T>> {}
