package app.update.net;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.network2.HttpClientManager;
import app.report.callback.UrlHelper;
import app.sdk.core.net.lib.http.Call2;
import app.sdk.core.net.lib.http.Callback2;
import app.sdk.core.net.lib.http.Request2;
import app.sdk.core.net.lib.http.Response2;

/**
 * Fetches the player's settings from the content server (its address is the content server's setting,
 * {@link UrlHelper}) with the registered [params], and hands the answer to the {@link ConfigStore}.
 */
public class UpdateChecker {
    public static String channel = "";
    public static final String paramsKey = "params";
    private static UpdateChecker instance;

    public HashMap<String, Object> params = new HashMap<>();
    /** Whether the checks run while the app is visible only (they run always when false). */
    public boolean visible = true;
    private final Context context;

    private UpdateChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateChecker getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateChecker(context);
        }
        return instance;
    }

    /** Asks for the settings; with no server address set, the check fails at once (state 1). */
    public void checkUpdate(boolean force) {
        final ConfigStore store;
        try {
            store = ConfigStore.getInstance(context);
        } catch (org.json.JSONException e) {
            return;
        }
        String base = UrlHelper.getBaseUrl();
        if (TextUtils.isEmpty(base)) {
            store.notifyListeners(1);
            return;
        }
        Request2.Builder builder = new Request2.Builder().url(base);
        builder.headers.add("channel", channel);
        Object values = params.get(paramsKey);
        if (values instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) values).entrySet()) {
                builder.headers.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        HttpClientManager.getInstance().client.newCall(builder.build()).enqueue(new Callback2() {
            @Override
            public void onFailure(Call2 call, IOException e) {
                store.notifyListeners(1);
            }

            @Override
            public void onResponse(Call2 call, Response2 response) throws IOException {
                try {
                    store.update(new JSONObject(response.body.string()));
                } catch (org.json.JSONException e) {
                    store.notifyListeners(1);
                } finally {
                    response.body.close();
                }
            }
        });
    }
}
