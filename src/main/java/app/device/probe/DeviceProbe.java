/*
 * Declares permission-style checks that each take an Android Context and answer with a boolean,
 * covering bluetooth, location, camera, storage, microphone, notification and contacts access.
 */
package app.device.probe;

import android.content.Context;

public interface DeviceProbe {

    boolean hasBluetoothAccess(Context context);
    boolean hasLocationAccess(Context context);
    boolean hasCameraAccess(Context context);
    boolean hasStorageAccess(Context context);
    boolean hasMicrophoneAccess(Context context);
    boolean hasNotificationAccess(Context context);
    boolean hasContactsAccess(Context context);

}
