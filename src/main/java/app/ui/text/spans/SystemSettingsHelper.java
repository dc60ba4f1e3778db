/*
 * Opens system settings screens and reports location state through one shared instance and the
 * application context. Each opener builds an Intent from an action string returned by
 * Base64Decryptor, adds the new-task flag and starts it. The checks either ask LocationManager
 * about a provider or compare a permission check with PERMISSION_GRANTED.
 */
package app.ui.text.spans;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.decode.Base64Decryptor;
import app.util.AppUtils;
import com.text.codec.StringDecoder;

public final class SystemSettingsHelper {

    public static final SystemSettingsHelper INSTANCE;

    private SystemSettingsHelper(){}

    static {
        INSTANCE = new SystemSettingsHelper();
    }

    public final void openSettingsScreen(){
        Intent intent = new Intent(Base64Decryptor.decrypt(new byte[]{}, 111));
        // FLAG_ACTIVITY_NEW_TASK, since the start happens from a non-activity context
        intent.addFlags(268435456);
        AppUtils.getApplicationContext2().startActivity(intent);
    }

    public static final String obfuscatedConstant = Base64Decryptor.decrypt(new byte[]{}, 119);

    public final boolean isGpsEnabled(){
        return getLocationManager().isProviderEnabled(Base64Decryptor.decrypt(new byte[]{}, 58));
    }

    public final LocationManager getLocationManager(){
        // The result is cast to LocationManager. A null lookup throws NullPointerException, so
        // isGpsEnabled throws rather than returning false.
        Object object = AppUtils.obtainApplication().getSystemService(Base64Decryptor.decrypt(new byte[]{}, 118));
        if(object == null){
            throw new NullPointerException(Base64Decryptor.decrypt(new byte[]{}, 145));
        } else {
            return (LocationManager) object;
        }
    }

    public final boolean requestLocationSettings(boolean isRequest) {

        openSettingsScreen();
        return true;
    }

    public final void openAppDetailsSettings(){
        Intent intent = new Intent(Base64Decryptor.decrypt(new byte[]{}, 111));
        // Uses the same new-task flag as openSettingsScreen, because this start also comes from
        // the application context.
        intent.addFlags(268435456);
        // This app's package name becomes the scheme-specific part of the data URI, with no
        // fragment.
        intent.setData(Uri.fromParts(Base64Decryptor.decrypt(new byte[]{}, 74), AppUtils.obtainApplication().getPackageName(), null));
        AppUtils.getApplicationContext2().startActivity(intent);
    }

    public final boolean hasLocationPermission(){
        // Returns true only for PERMISSION_GRANTED, and any denied result gives false.
        return ContextCompat.checkSelfPermission(AppUtils.obtainApplication(),
                (StringDecoder.decode(new byte[]{}
                        , 49))) == PackageManager.PERMISSION_GRANTED;
    }
}
