package app.util2;

/** Hears the OAID that applog reads and keeps it with the device facts. */
public final class LogUploadListener {
    public static volatile String oaid;

    public void onOaidLoaded(String id) {
        oaid = id;
    }
}
