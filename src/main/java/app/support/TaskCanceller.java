package app.support;

import java.io.Closeable;

/** Closing helpers for the HTTP stack. */
public final class TaskCanceller {
    private TaskCanceller() {
    }

    /** Closes {@code closeable}, ignoring any failure (and a null argument). */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
