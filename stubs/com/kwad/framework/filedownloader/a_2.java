/*
 * Stand-in for the kwad SDK framework's download task under its short name, which no registry serves: it
 * downloads its URL into its file (be) on a thread of its own, through the SDK's HTTP client, unless the file is
 * there and no new download is asked for (bc), and tells its listener the end (status -3: the file is complete)
 * or the failure (status -1).
 */
package com.kwad.framework.filedownloader;

import com.kwad.sdk.core.network.http.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class a_2 {
    public static final int STATUS_COMPLETED = -3;
    public static final int STATUS_ERROR = -1;

    private final String url;
    private Object tag;
    private String path;
    private boolean forceReDownload;
    private m listener;
    private volatile int status;

    a_2(String url) {
        this.url = url;
    }

    public a_2 e(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public a_2 be(String path) {
        this.path = path;
        return this;
    }

    public a_2 bc(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public a_2 a(m listener) {
        this.listener = listener;
        return this;
    }

    public int vd() {
        return status;
    }

    public void start() {
        new Thread(this::download, "kwad-download").start();
    }

    private void download() {
        try {
            File file = new File(path);
            if (forceReDownload || !file.exists()) {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    HttpClient.downloadUrlToStream(url, out, -1, null);
                }
            }
            status = STATUS_COMPLETED;
            if (listener != null) {
                listener.c(this);
            }
        } catch (Throwable throwable) {
            status = STATUS_ERROR;
            if (listener != null) {
                listener.a(this, throwable);
            }
        }
    }
}
