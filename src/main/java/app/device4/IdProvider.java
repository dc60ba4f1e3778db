package app.device4;

import android.content.Context;

/** A source of the device's advertising id (OAID) on one kind of device. */
public interface IdProvider {

    IdInfo getIdInfo(Context context);

    boolean isSupported(Context context);

    /** The id read, and whether the user limited ad tracking. */
    class IdInfo {
        public String id;
        public boolean limited;
    }
}
