/*
 * Runnable that sets one boolean flag to true in the preferences returned by
 * `DataPermissions.prefsProvider` for its context; `apply()` commits the write asynchronously.
 */
package app.device4;

import android.content.Context;

import app.decode.Base64Decryptor;

public final class PrefFlagWriter implements Runnable {
    public final Context context;

    @Override
    public void run() {
        DataPermissions.prefsProvider.get(this.context).edit().putBoolean(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), true).apply();
    }

    public PrefFlagWriter(Context context) {
        this.context = context;
    }
}
