/*
 * Weather response whose payload is an HourlyBlock of T; getHourlyForecast returns it.
 */
package app.weather.model;

public final class MinutelyResponse<T> extends WeatherResponse<HourlyBlock<T>> {}
