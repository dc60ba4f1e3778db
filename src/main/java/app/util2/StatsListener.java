package app.util2;

import com.talmetec.tracking.ResultCallback;

import org.json.JSONObject;

public final class StatsListener implements ResultCallback {

    @Override
    public void onFetch(boolean success, JSONObject data) {

    }

    @Override
    public void onResponse(boolean success, JSONObject data) {

    }

    @Override
    public void onError(String code, String msg) {
    }

    @Override
    public void onReport(boolean success, String eventName, String eventKey, String eventValue, String eventParams, String timestamp, String sign) {
    }

    @Override
    public void onSuccess(String configVersion, String apiVersion, String status) {
        AdSdkBootstrap.reportHeader();
        AdSdkBootstrap.collectSdkVersion();
        AdSdkBootstrap.showUpdateToast();
    }
}
