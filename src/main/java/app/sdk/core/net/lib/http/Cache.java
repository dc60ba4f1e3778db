package app.sdk.core.net.lib.http;

import android.net.http.HttpResponseCache;

import java.io.File;

/** An HTTP response cache in {@link #directory}, of at most {@link #maxSize} bytes. */
public final class Cache {
    public final File directory;
    public final long maxSize;

    public Cache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /**
     * Installs the cache as the response cache of the platform's HTTP connections; false when it
     * could not be opened (the client then runs without one).
     */
    public boolean install() {
        if (directory == null) return false;
        try {
            HttpResponseCache installed = HttpResponseCache.getInstalled();
            if (installed == null) {
                HttpResponseCache.install(directory, maxSize);
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
