/*
 * Mutable holder, extending ApiException typed to DailyItem, that stores and returns the cities
 * and areas list references exactly as given.
 */
package app.location.api;

import java.util.List;

import app.weather.model.DailyItem;

public final class CityListHolder extends ApiException<DailyItem> {
    /**
     * Both lists stay null until their setters run, so callers must check for null.
     */
    private List<WeatherDetail> cities;
    private List<WeatherDetail> areas;

    public CityListHolder() {
        super();
    }

    public final void setCities(List<WeatherDetail> list) {
        this.cities = list;
    }

    public final List<WeatherDetail> getCities() {
        return this.cities;
    }

    public final List<WeatherDetail> getAreas() {
        return this.areas;
    }

    public final void setAreas(List<WeatherDetail> list) {
        this.areas = list;
    }
}
