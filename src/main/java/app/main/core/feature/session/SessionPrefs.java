package app.main.core.feature.session;

import com.text.decode.StringDecoder;

import java.util.concurrent.TimeUnit;

import app.prefs.shared.PrefsFacade;
import activity.databinding.AppInitializer;
import app.decode.Base64Decryptor;

public final class SessionPrefs {
    public static final SessionPrefs INSTANCE = new SessionPrefs();

    private static boolean debugEnabled = false;

    private static boolean legacyEnabled = false;

    private static int launchCount = 0;

    private SessionPrefs() {
    }

    public final boolean isDebugEnabled() {
        return PrefsFacade.INSTANCE.getBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 55), false);
    }

    public final void setDebugEnabled(boolean value) {
        SessionPrefs.debugEnabled = value;
        PrefsFacade.INSTANCE.putBoolean(StringDecoder.decode(new byte[] {}, 57), value);
    }

    public final boolean isDebugOrLegacyEnabled() {
        return isDebugEnabled() || isLegacyEnabled();
    }

    public final boolean isLegacyEnabled() {
        return PrefsFacade.INSTANCE.getBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 113), false);
    }

    public final void setLegacyEnabled(boolean value) {
        SessionPrefs.legacyEnabled = value;
        PrefsFacade.INSTANCE.putBoolean(StringDecoder.decode(new byte[] {}, 8), value);
    }

    public final int getLaunchCount() {
        return launchCount;
    }

    public final void setLaunchCount(int value) {
        SessionPrefs.launchCount = value;
    }

    public final void recordLaunch() {
        AppInitializer initializer = AppInitializer.INSTANCE;
        long lastTimestamp = initializer.getFirstLaunchTime();
        long now = System.currentTimeMillis();

        // Only counted while the stored timestamp lies within one hour of now.
        if (Math.abs(now - lastTimestamp) <= TimeUnit.HOURS.toMillis(1)) {
            int currentSessionCount = getSessionTimeoutMinutes();
            PrefsFacade.INSTANCE.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146), currentSessionCount + 1);
        }
    }

    public final int getSessionTimeoutMinutes() {
        return PrefsFacade.INSTANCE.getInt(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 203), 0);
    }
}
