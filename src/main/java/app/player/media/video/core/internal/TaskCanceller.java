package app.player.media.video.core.internal;

import java.io.IOException;
import java.net.Socket;

public final class TaskCanceller {
    private TaskCanceller() {
    }

    /** Closes [socket], ignoring a failure to close; null is ignored. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
