package app.util2;

import android.text.TextUtils;

import ad.cache.task.AdSdkUtils;

/** The draw feed's ad checks (DrawFeedLoader): whether ad places are left out, and which ad code fills them. */
public final class FlagChecks {
    private FlagChecks() {
    }

    /** Ad places are left out of the feed while no ad SDK is present. */
    public static boolean isFlagEnabled() {
        return !AdSdkUtils.isAdSdkPresent();
    }

    /** The draw ad code fills the places, unless only the native ad code is given. */
    public static boolean isSameAdCode(String drawCodeId, String nativeCodeId) {
        return !TextUtils.isEmpty(drawCodeId) || TextUtils.isEmpty(nativeCodeId);
    }
}
