/*
 * Wraps an optional video implementation behind a singleton. The static initializer tries to
 * construct one class by name and, if that fails, tries a second one. Whichever succeeds is stored
 * in videoInitializer, and initVideo forwards to it.
 */
package app.live.wrapper;

import androidx.annotation.NonNull;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.util2.Reflector;

public final class VideoInitializerImpl implements VideoInitializer {
    @NonNull
    public static final VideoInitializerImpl instance = new VideoInitializerImpl();
    public static VideoInitializer videoInitializer;

    // Instantiate the implementation reflectively, trying a second class if the first is unavailable
    static {
        try {
            String className = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138);
            Reflector reflector = Reflector.forName(className);
            reflector.selectConstructor();
            // A ReflectException at any step leaves videoInitializer null, and that null is what
            // triggers the fallback attempt below.
            videoInitializer = (VideoInitializer) reflector.newInstance();
        } catch (Reflector.ReflectException ignored) {
        }

        if (videoInitializer == null) {
            try {
                String className = StringDecoder.decode(new byte[]{}, 16);
                Reflector reflector = Reflector.forName(className);
                reflector.selectConstructor();
                videoInitializer = (VideoInitializer) reflector.newInstance();
            } catch (Reflector.ReflectException ignored) {
            }
        }

    }

    @Override
    public void initVideo() {
        // When both lookups failed, videoInitializer is still null and the call does nothing.
        if (videoInitializer != null) {
            videoInitializer.initVideo();
        }

    }
}
