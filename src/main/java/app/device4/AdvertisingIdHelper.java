/*
 * Looks up the device advertising ID through Google Play services and keeps it in a static cache
 * shared by all callers. When the lookup gives no ID, the value kept in the ConfigStore
 * preferences is used instead. When the lookup gives an ID that differs from the stored one, the
 * new ID is written back. Double-checked locking on the class object lets only one thread run the
 * blocking lookup.
 */
package app.device4;

import android.content.Context;
import android.text.TextUtils;

import app.decode.Base64Decryptor;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.text.codec.StringDecoder;

public class AdvertisingIdHelper {
    /**
     * Volatile so that the unlocked first check sees a value published by another thread. It stays
     * empty until some call yields a non-empty ID, so later calls try the lookup again.
     */
    public static volatile String cachedAdvertisingId;

    public static String getAdvertisingId(final Context applicationContext, final ConfigStore settings) {
        if (TextUtils.isEmpty(cachedAdvertisingId)) {
            synchronized (AdvertisingIdHelper.class) {
                if (TextUtils.isEmpty(cachedAdvertisingId)) {
                    String advertisingId = null;
                    try {
                        // This can block on a service call. Missing Play services classes are
                        // swallowed silently; any other failure is printed and falls through to
                        // the stored value.
                        final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);
                        if (adInfo != null) {
                            advertisingId = adInfo.getId();
                        }
                    } catch (final Throwable throwable) {
                        if (!(throwable instanceof ClassNotFoundException) && !(throwable instanceof NoClassDefFoundError)) {
                            throwable.printStackTrace();
                        }
                    }
                    if (TextUtils.isEmpty(advertisingId)) {
                        // The stored value may also be null, which leaves the cache empty.
                        advertisingId = settings.settingsPrefs.getString(StringDecoder.decode(new byte[]{}, 194), null);
                    } else if (!TextUtils.equals(settings.settingsPrefs.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), null), advertisingId) && !TextUtils.isEmpty(advertisingId)) {
                        // apply() persists asynchronously, so the cache below is set before the
                        // preference reaches storage.
                        settings.settingsPrefs.edit().putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59), advertisingId).apply();
                    }
                    cachedAdvertisingId = advertisingId;
                }
            }
        }
        return cachedAdvertisingId;
    }
}
