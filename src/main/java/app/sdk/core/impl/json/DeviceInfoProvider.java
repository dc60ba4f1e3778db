/*
 * Supplies AppInfo values by reading them from the AppMetaData held by the SyncViewModel
 * singleton, plus the application Context from AppContext. Each string getter fetches the metadata
 * again through getHelper on every call instead of caching it, so the values follow whatever
 * metadata the view model holds at that moment. The Gson provider is the only state kept in the
 * object itself.
 */
package app.sdk.core.impl.json;

import android.content.Context;

import ads.core.config.SyncViewModel;
import app.ads.mediation.bidding.response.AppMetaData;
import app.process.AppContext;
import sdk.ads.api.AppInfo;
import sdk.ads.api.AppInfo.AppInfoUtil;

public final class DeviceInfoProvider implements AppInfo {

    /**
     * Created once per instance and returned unchanged by every getGsonProvider call.
     */
    private final AppInfo.GsonProvider gsonProvider = new GsonHolder();

    /**
     * Shared lookup used by every metadata-backed getter in this class.
     */
    private AppMetaData getHelper() {
        return SyncViewModel.Companion.getInstance().getAppMetaData();
    }

    @Override
    public String getAppId() {
        return getHelper().getAppId();
    }

    @Override
    public Context getContext() {
        return AppContext.INSTANCE.getContext();
    }

    @Override
    public String getDeviceId() {
        return getHelper().getManufacturer();
    }

    @Override
    public String getOaid() {
        return getHelper().getManufacturer();
    }

    @Override
    public String getPid() {
        return getHelper().getBrand();
    }

    @Override
    public String getUserAgent() {
        return getHelper().getLanguage();
    }

    @Override
    public String getChannel2() {
        return getHelper().getModel();
    }

    @Override
    public AppInfo.GsonProvider getGsonProvider() {
        return gsonProvider;
    }

    @Override
    public String getSdkVersion() {
        return getHelper().getOsVersion();
    }

    @Override
    public String getAppName() {
        return getHelper().getCountry();
    }

    @Override
    public String getPackageName() {
        return getHelper().getChannel();
    }

    @Override
    public String getAppVersion() {
        // Computed by AppInfoUtil from this instance rather than read from the metadata.
        return AppInfoUtil.getSdkVersion(this);
    }
}
