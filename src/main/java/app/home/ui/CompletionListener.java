/*
 * MediaPlayer completion callback, exposed as INSTANCE and holding no state, that logs a message
 * from StringDecoder.decode through Logger2 each time playback ends.
 */
package app.home.ui;

import android.media.MediaPlayer;

import app.fragment.Logger2;
import com.strings.codec.StringDecoder;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public static final CompletionListener INSTANCE = new CompletionListener();

    @Override
    public final void onCompletion(MediaPlayer player) {
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, 84));
    }
}
