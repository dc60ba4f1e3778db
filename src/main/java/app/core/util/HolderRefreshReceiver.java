/*
 * Rebuilds the app-context holder stored in AppContainer when a broadcast arrives whose action
 * equals one of three decoded action strings.
 */
package app.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.decode.Base64Decryptor;

import com.tools.strings.StringDecoder;

public class HolderRefreshReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, including a null one, leaves the existing holder in place.
        if (StringDecoder.decode(new byte[]{}, 226).equals(intent.getAction()) ||
                Base64Decryptor.getDecryptedString(new byte[]{}, 255).equals(intent.getAction()) ||
                Base64Decryptor.getDecryptedString(new byte[]{}, 198).equals(intent.getAction())) {
            AppContainer.appContextHolder = AppContainer.createAppContextHolder(context);
        }
    }
}
