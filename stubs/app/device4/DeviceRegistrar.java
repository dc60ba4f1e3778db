/*
 * Stand-in for the analytics SDK's deferred-value requests: a deferred task's key is asked of the service by a
 * ReportSender on the engine's worker, and the answer (a ContentRecord, or the failure's code and message) goes to
 * the engine's handler as message RESULT.
 */
package app.device4;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class DeviceRegistrar {
    public static final DeviceRegistrar INSTANCE = new DeviceRegistrar();
    public static final int RESULT = 14;

    public void requestConfig(String key, ExecutorService scope, final Handler handler) {
        AppContext engine = AppContext.instance;
        String deviceId = engine.configManager.getDeviceId();
        scope.execute(new ReportSender(engine.getServerConfig(), key, String.valueOf(engine.configManager.getHeader()),
                deviceId, new OaidCallback<ContentRecord>() {
            @Override
            public void onSuccess(ContentRecord result) {
                handler.obtainMessage(RESULT, result).sendToTarget();
            }

            @Override
            public void onFailure(int code, String message) {
                handler.obtainMessage(RESULT, code, 0, message).sendToTarget();
            }
        }));
    }
}
