/*
 * Stand-in for the kwad ad SDK's location record, which no registry serves: the device's last known location.
 */
package com.kwad.sdk.utils.location;

import android.location.Location;

public class LocationInfo {
    public Location location;
}
