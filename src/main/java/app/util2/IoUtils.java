package app.util2;

import java.io.Closeable;

public final class IoUtils {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        close(closeable);
    }
}
