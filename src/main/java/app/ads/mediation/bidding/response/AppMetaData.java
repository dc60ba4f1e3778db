/*
 * Exposes read-only text about the app, its SDK and channel, the device and the user's locale,
 * each through a String getter with no parameters.
 */
package app.ads.mediation.bidding.response;

public interface AppMetaData {

    String getAppId();

    String getVersion();

    String getSdkName();

    String getChannel();

    String getAppKey();
    String getUserAgent();

    String getDeviceType();

    String getModel();
    String getManufacturer();
    String getOaid();
    String getBrand();
    String getTimezone();

    String getOsVersion();

    String getCountry();
    String getRegion();
    String getLanguage();
}
