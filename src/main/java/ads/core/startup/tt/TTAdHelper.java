/*
 * Starts the TTAdSdk once, guarded by a static flag. init builds a TTAdConfig from the appId and
 * the SyncViewModel debug setting, calls TTAdSdk.init and then TTAdSdk.start, and reports the
 * outcome through the optional Callback2. The initialized flag is set before the SDK is touched,
 * so later init calls return at once. A start failure clears the flag through setDebug(false), so
 * a later init runs the whole startup again.
 */
package ads.core.startup.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ads.core.config.SyncViewModel;
import app.device3.SharedStringStore;
import app.files.TextBuilders;
import app.log.TaggedLogger;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;

public class TTAdHelper {
    private static final String logTag = decodeBase64Decrypt(new byte[]{
        }, 131);

    /**
     * Guards initInternal; it is true from the first init call until a start failure resets it.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig(final Context context, final String appId) {
        final boolean debug = SyncViewModel.Companion.getInstance().isDebug();
        // Fixed options are title bar theme 1, download network types 4 and 3, notifications
        // allowed and single-process mode; only appId and debug vary per call.
        return new TTAdConfig.Builder()
                .appId(appId)
                .allowShowNotify(true)
                .titleBarTheme(1)
                .debug(debug)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false).build();
    }

    /**
     * Despite its name, this writes the initialized flag and returns its argument; fail calls it
     * with false so that a later init repeats the startup.
     */
    public static boolean setDebug(final boolean debug) {
        initialized = debug;
        return debug;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void init(final Context context, final String appId, final Callback2 callback) {
        initInternal(context, appId, callback);
    }

    private static void initInternal(final Context context, final String appId, final Callback2 callback) {
        if (!initialized) {
            //标记已经初始化，避免多次初始化
            initialized = true;
            TTAdSdk.init(context, buildConfig(context, appId));
            // Runs only after TTAdSdk.init has taken the built config; the callback below handles
            // both outcomes.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    // Logs a decoded message with the result of TTAdSdk.isInitSuccess appended,
                    // then notifies the callback if one was given.
                    SharedStringStore.logger.info(com.t.n.StringDecoder.decode(new byte[]{
                    }, 15), com.t.n.StringDecoder.decode(new byte[]{
                    }, 80) + TTAdSdk.isInitSuccess(), null);
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void fail(int code, String msg) {
                    final TaggedLogger logger = SharedStringStore.logger;
                    final String tag = decodeBase64Decrypt(new byte[]{
                    }, 202);
                    final StringBuilder builder = new StringBuilder();
                    // Builds the message from a decoded prefix and the error code, followed by a
                    // decoded separator and msg, and logs it under a separately decoded tag.
                    TextBuilders.appendDecoded(new byte[]{
                    }, 111, builder, code);
                    logger.info(tag, builder.append(decodeBase64Decrypt(new byte[]{
                    }, 40)).append(msg).toString(), null);
                    // Clears initialized before notifying the callback, so a retry started from
                    // onFail can reach TTAdSdk.init again.
                    setDebug(false);
                    if (callback != null) callback.onFail(code, msg);
                }
            });
        }
    }

    public interface Callback2 {
        void onSuccess();

        void onFail(int code, String msg);
    }
}
