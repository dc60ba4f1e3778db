/*
 * Read-only contract exposing app, device, build and user session attributes as strings, one
 * getter each, with no setters or other behavior.
 */
package app.download.model;

public interface DeviceInfo {
  String getAppKey();
  String getDeviceId();
  String getOaid();
  String getVersion();
  String getChannel();
  String getBrand();
  String getModel();
  String getManufacturer();
  String getOsName();
  String getUserId();
  String getToken();
  String getRegion();
  String getCarrier();
  String getSignature();
  String getBuildNumber();
  String getLocale();
  String getTimezone();
}
