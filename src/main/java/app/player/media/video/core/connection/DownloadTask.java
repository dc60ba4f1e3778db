package app.player.media.video.core.connection;

import app.http2.Cancellable;

/** One call's exchange in flight: what stops it (its codec, or else its runner's socket), under the lock [visible]. */
public class DownloadTask {
    public final Object visible = new Object();
    public boolean canceled;
    public Cancellable buffer;
    public TaskRunner runner;
}
