/*
 * Fetches remote configuration asynchronously, throttles how often it does so, and applies newer
 * results to the shared RemoteConfig. refresh() returns early while a request is in flight or too
 * soon after the last one. Otherwise it builds an AsyncRequest from the base URL, a fixed
 * parameter and a generated token. The response goes through ConfigParser3 and JsonRequestCallback
 * to an anonymous ResultCallback. A successful non-null response switches to the long interval,
 * and its data is applied only when its timestamp is newer than settings.fetchedAt; both callbacks
 * clear isFetching.
 */
package app.config.remote;

import androidx.annotation.Nullable;

import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.config.data.Bundle2;
import app.http.request2.AsyncRequest;
import model.DetailModel;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import app.report.callback.UrlHelper;
import ad.player.response.ConfigParser3;
import ad.player.response.JsonRequestCallback;
import app.live.data.EmptyState;
import app.util2.CryptoUtils;
import app.util2.Logger2;

public class ConfigFetcher {
    public RemoteConfig settings;
    /**
     * The throttle check is skipped while this is not positive, so the first refresh that finds no
     * request in flight is never held back by the interval.
     */
    public long lastFetchTime = -1L;
    public boolean isFetching = false;
    /**
     * Starts false, so the interval is 1 second; the first non-null success sets it, after which
     * the interval is 20 minutes (1,200,000 ms).
     */
    public boolean useLongInterval = false;
    public ConfigFetcher(RemoteConfig settings) {
        this.settings = settings;
    }
    public void refresh() {
        if (isFetching) return;
        long intervalMs = useLongInterval
                ? 1000 * 60 * 20
                : 1000;
        // Example: on the long interval, with the last fetch 5 minutes ago, 300,000 < 1,200,000,
        // so this call returns without fetching.
        if (lastFetchTime > 0 && (System.currentTimeMillis() - lastFetchTime) < intervalMs) return;
        isFetching = true;
        // The time is stamped when the request starts, not when it finishes, so failed requests
        // also wait out the interval before the next attempt.
        lastFetchTime = System.currentTimeMillis();
        EventReporter.getInstance();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                DetailModel response = (DetailModel) data;
                // Cleared before the checks below so that every early return still lets the next
                // refresh run.
                isFetching = false;
                if (response == null) {
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 169), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 210), null);
                    return;
                }
                // Only a non-null response switches to the long interval; a null response or an
                // error keeps the 1-second retry.
                useLongInterval = true;
                Bundle2 val = response.data;
                if (val == null) {
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 192), null);
                    return;
                }
                // Equal timestamps are rejected as well, so a repeated payload does not overwrite
                // settings that are already current.
                if (val.timestamp <= settings.fetchedAt) {
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164), null);
                    return;
                }
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 157),
                        StringDecoder.decode(new byte[]{}, 22), null);
                settings.applyConfig(true, response.payload, val);
                // Runs only after the new configuration has been applied.
                new EmptyState().enqueue();
            }
            @Override
            public void onError(int code, String message, @Nullable Object detailData) {
                DetailModel json = (DetailModel) detailData;
                String tag = StringDecoder.decode(new byte[]{}, 141);
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendWithInt(new byte[]{}, 23, builder, code);
                TextBuilders.logErrorWithString(new byte[]{}, 112, builder, message, tag, null);
                // Cleared so that a failed request does not block later refreshes.
                isFetching = false;
            }
        };
        AsyncRequest request = new AsyncRequest();
        StringBuilder urlBuilder = new StringBuilder().append(UrlHelper.getBaseUrl());
        request.url = TextBuilders.appendAndBuild(new byte[]{}, 226, urlBuilder);
        request.addParam(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143),
                StringDecoder.decode(new byte[]{}, 181));
        request.addParam(StringDecoder.decode(new byte[]{}, 80), CryptoUtils.generateToken());
        request.parser = ConfigParser3.create();
        request.enqueue(new JsonRequestCallback(callback));
    }
}
