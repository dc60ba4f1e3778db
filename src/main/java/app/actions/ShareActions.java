/*
 * Gathers four outward actions (share, send report, open privacy policy, rate). Each one builds a
 * NavigationHelper.NavRequest and passes it to NavigationHelper.navigate with a null first
 * argument. Share and rate get their target from RootChecker, using the request code and channel
 * from AppInitializer plus the app_name string resource. The report target starts from a keyed
 * AppInitializer setting and is then passed through TextBuilders. The privacy-policy target comes
 * straight from a decoder call. In every request the fourth argument is an empty string and the
 * last is false.
 */
package app.actions;

import com.lorbenix.android.R;
import com.text.decoder.StringDecoder;

import app.base.ui2.AppResources;
import app.browser.ui.NavigationHelper;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.root.detect.RootChecker;
import activity.databinding.AppInitializer;

public final class ShareActions {
    private ShareActions() {
    }

    /**
     * The single shared instance. The constructor is private, so callers reach every action
     * through this field.
     */
    public static final ShareActions instance = new ShareActions();

    /**
     * Read fresh from AppInitializer on each call, so a changed setting is picked up by the next
     * share or rate.
     */
    public final int getRequestCode() {
        return AppInitializer.instance.getIntSetting();
    }

    private final String getChannelId() {
        return AppInitializer.instance.getChannel();
    }

    private final String getAppName() {
        return AppResources.INSTANCE.getString(R.string.app_name);
    }

    public final void shareApp() {
        // Uses the secondary stored key, while rateApp calls getStoredKey with the same three
        // arguments in the same order.
        String target = RootChecker.instance.getSecondaryStoredKey(getRequestCode(), getAppName(), getChannelId());
        NavigationHelper.navigate(null, new NavigationHelper.NavRequest(target,
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79),
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182), "", false));
    }

    public final void sendReport() {
        StringBuilder builder = new StringBuilder()
                .append(AppInitializer.instance.getKeyedSetting(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94)));
        // The builder already holds the keyed setting. It is handed to TextBuilders, and the
        // string that comes back becomes the navigation target.
        String target = TextBuilders.appendDecodedOnly(new byte[]{}, 194, builder);
        NavigationHelper.navigate(null, new NavigationHelper.NavRequest(target,
                StringDecoder.decodeOnlyDecoded(new byte[]{}, 41),
                StringDecoder.decodeOnlyDecoded(new byte[]{}, 176), "", false));
    }

    public final void openPrivacyPolicy() {
        NavigationHelper.navigate(null, new NavigationHelper.NavRequest(
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146),
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 174),
                StringDecoder.decodeOnlyDecoded(new byte[]{}, 121), "", false));
    }

    public final void rateApp() {
        String target = RootChecker.instance.getStoredKey(getRequestCode(), getAppName(), getChannelId());
        NavigationHelper.navigate(null, new NavigationHelper.NavRequest(target,
                StringDecoder.decodeOnlyDecoded(new byte[]{}, 101),
                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), "", false));
    }
}
