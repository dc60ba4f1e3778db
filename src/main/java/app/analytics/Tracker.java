/*
 * Singleton that reports analytics to EventLogger.INSTANCE, wrapping each call's single string
 * argument in an ArrayMap of parameters under a key from the string decoders. trackEvent sends
 * that map through sendEvent and then empties it, while trackScreen passes both the logger and the
 * map to TextBuilders.clearMapWith.
 */
package app.analytics;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.t.strings.StringDecoder;

import app.base.ui2.AppResources;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import activity.databinding.EventLogger;

public final class Tracker {
    
    public static final Tracker INSTANCE = new Tracker();

    private Tracker() {}

    private final Context getContext() {
        Context application = AppResources.INSTANCE.getApplication();
        return application;
    }

    public final void trackEvent(String event) {
        ArrayMap params = TextBuilders.newArrayMapLookup(new byte[]{}, 2, event);

        params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x20), event);
        EventLogger $this$eventCollector$iv = EventLogger.INSTANCE;
        $this$eventCollector$iv.sendEvent(StringDecoder.decode(new byte[]{}, 86), params);

        // Clearing comes after sendEvent; done earlier, it would hand the logger an empty map.
        params.clear();
    }

    public final void trackScreen(String screen) {

        ArrayMap params = TextBuilders.newArrayMapChecked(new byte[]{}, 99, screen);

        params.put(StringDecoder.decode(new byte[]{}, 117), screen);

        EventLogger $this$logScreen = EventLogger.INSTANCE;
        // Unlike trackEvent, the logger and the filled map both go to TextBuilders.clearMapWith
        // rather than to sendEvent directly.
        TextBuilders.clearMapWith(new byte[]{}, 31, $this$logScreen, params);
    }

}
