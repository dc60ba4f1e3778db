/*
 * Weather response whose payload is a MinutelyBlock of T; getMinutelyForecast returns it.
 */
package app.weather.model;

public final class HourlyResponse<T> extends WeatherResponse<MinutelyBlock<T>> {}
