package app.http2;

import app.player.media.video.core.connection.DownloadTask;

/** A call's cancel state: whether it was cancelled, and the exchange it has in flight. */
public class VideoRequestState {
    public volatile boolean surfaceBound;
    public volatile DownloadTask downloadTask;
}
