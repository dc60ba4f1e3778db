/*
 * Weather response whose payload is a DailyHolder of T; getDailyForecast returns it.
 */
package app.weather.model;

public final class ResponseWrapper<T> extends WeatherResponse<DailyHolder<T>> {}
