/*
 * Stand-in for the kwad ad SDK's location helper, which no registry serves: the last location that Android's
 * location manager knows, where the app may read it (null otherwise).
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.kwad.sdk.utils.location.LocationInfo;

public final class LocationUtil {
    private LocationUtil() {
    }

    public static LocationInfo getLocationInfo(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    LocationInfo info = new LocationInfo();
                    info.location = location;
                    return info;
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return null;
    }
}
