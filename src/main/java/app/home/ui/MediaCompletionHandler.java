/*
 * MediaPlayer completion callback, exposed as INSTANCE, that logs the result of
 * Base64Decryptor.decodeBase64Decrypt through Logger2 whenever playback finishes.
 */
package app.home.ui;

import android.media.MediaPlayer;

import app.decode.Base64Decryptor;
import app.fragment.Logger2;

public final class MediaCompletionHandler implements MediaPlayer.OnCompletionListener {
    public static final MediaCompletionHandler INSTANCE = new MediaCompletionHandler();

    @Override
    public final void onCompletion(MediaPlayer player) {
        Logger2.logInfo(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183));
    }
}
