/*
 * Starts the KsAdSDK ad library for a given app id and publishes whether the start succeeded. init
 * reads the auto-save flag from the shared SyncViewModel and passes it as the SDK debug switch. It
 * builds the SdkConfig with notifications shown and a night-theme asset file name, then calls
 * KsAdSDK.start. The start callback reports the outcome: on failure it logs the code and message,
 * and on success it logs a fixed message. On both paths it sets AdsDebugSettings.INSTANCE ready to
 * match and marks a timing entry finished with the same result.
 */
package ads.nativead.render;

import android.content.Context;

import ads.core.config.SyncViewModel;
import app.device3.SharedStringStore;
import app.timing.TimingRegistry;
import app.log.TaggedLogger;
import app.decode.Base64Decryptor;
import app.text.format.builder.StringAppender;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.text.codec.StringDecoder;

public final class AdsSdkInit {

    /**
     * Decoded once, when the class is loaded.
     */
    private static final String PRIVATE_TEXT = StringDecoder.decode(new byte[] {}, 209);

    public static final String PUBLIC_TEXT = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 32);

    public static void init(final Context context, final String appId) {
        SyncViewModel syncViewModel = SyncViewModel.Companion.getInstance();
        // The SDK debug switch follows this view-model flag.
        boolean isTestChecked = syncViewModel.isAutoSaveEnabled();
        PrefsHelper.getBoolean(context, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 88), false);

        System.currentTimeMillis();
        // The callback goes in with the config, so the outcome arrives later through onFail or
        // onSuccess rather than from init itself.
        KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .appId(appId)
                        .nightThemeStyleAssetsFileName(
                                Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 96))
                        .showNotification(true)
                        .debug(isTestChecked)
                        .setStartCallback(new KsInitCallback() {
                            @Override
                            public void onFail(final int code, final String msg) {
                                TaggedLogger logger = SharedStringStore.instance;
                                String tag = StringDecoder.decode(new byte[] {}, 138);
                                StringBuilder builder = new StringBuilder();
                                StringAppender.appendDecoded(new byte[] {}, 238, builder, code);
                                logger.info(tag,
                                        builder.append(StringDecoder.decode(new byte[] {}, 222))
                                                .append(msg)
                                                .toString(),
                                        null);
                                // The ready flag is updated before the timing mark is finished, on
                                // both the failure and success paths.
                                AdsDebugSettings.INSTANCE.setReady(false);
                                TimingRegistry.getInstance().markFinish(
                                        StringDecoder.decode(new byte[] {}, 184), false);
                            }

                            @Override
                            public void onSuccess() {
                                SharedStringStore.instance.info(StringDecoder.decode(new byte[] {}, 192),
                                        StringDecoder.decode(new byte[] {}, 237),
                                        null);
                                AdsDebugSettings.INSTANCE.setReady(true);
                                TimingRegistry.getInstance().markFinish(
                                        Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 122), true);
                            }
                        })
                        .build());

        // start is called only after init has received the full config and the callback.
        KsAdSDK.start();
    }

}
