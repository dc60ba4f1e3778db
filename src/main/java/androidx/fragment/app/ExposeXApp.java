package androidx.fragment.app;

import android.os.Bundle;

/**
 * Reaches the fragment state that a {@link FragmentActivity} saves, so that an activity can leave its
 * fragments out of the saved state (they are made anew instead of restored).
 */
public final class ExposeXApp {
    /** The key under which FragmentActivity saves its fragments. */
    private static final String FRAGMENTS_TAG = "android:support:fragments";
    /** The key of the saved-state registry's bundle in an activity's saved state. */
    private static final String REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private ExposeXApp() {
    }

    public static void removeSaveInstance(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.remove(FRAGMENTS_TAG);
        Bundle registry = outState.getBundle(REGISTRY_KEY);
        if (registry != null) {
            registry.remove(FRAGMENTS_TAG);
        }
    }
}
