// Stand-in for the AMap location SDK (com.amap.api.location), which no registry this build reaches serves:
// the listener that receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
