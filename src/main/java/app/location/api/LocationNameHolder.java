/*
 * Extends ApiException typed to ForecastItem and exposes the raw item's name.
 */
package app.location.api;

import app.weather.model.ForecastItem;

public final class LocationNameHolder extends ApiException<ForecastItem> {
    public LocationNameHolder() {
        super();
    }

    public final String getLocationName() {
        String name;
        ForecastItem data = getRaw();
        // Yields an empty string, never null, when either the raw item or its name is missing.
        return (data == null || (name = data.getName()) == null) ? "" : name;
    }
}
