/*
 * Stateless AppMetaData implementation in which each of the sixteen getters returns an empty
 * string instead of null. Code that reads app, device or locale fields from it never gets null. It
 * holds no fields, so one instance behaves the same wherever it is used.
 */
package ads.core.config;

import app.ads.mediation.bidding.response.AppMetaData;

public final class EmptyConfig implements AppMetaData {

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getSdkName() {
        return "";
    }

    @Override
    public String getModel() {
        return "";
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getCountry() {
        return "";
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public String getTimezone() {
        return "";
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public String getDeviceType() {
        return "";
    }

}
