/*
 * Stand-in for the analytics SDK's type of the device values that a host app may hand in to replace the ones the
 * SDK reads itself (AppLog.getAppContext()). This app hands in none.
 */
package app.device4;

public interface DeviceInfo {
    int getDensityDpi();

    String getSerial();

    String getLocale();

    String getImei();

    int getSdkLevel();

    String getBrand();

    int getWidth();

    int getHeight();

    String getTimezone();

    String getModel();

    String getFingerprint();

    String getRelease();

    long getBootTime();
}
