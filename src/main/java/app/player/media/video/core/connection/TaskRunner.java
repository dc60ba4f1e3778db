package app.player.media.video.core.connection;

import java.net.Socket;

/** The connection an exchange runs on: its socket. */
public class TaskRunner {
    public Socket visible;
}
