package app.player.engine;

import com.ss.ttvideoengine.SeekCompletionListener;

/**
 * Seek completion listener that ignores its constructor argument and does nothing on completion.
 */
public class SeekCompletionStub
        implements SeekCompletionListener {
    public SeekCompletionStub(PlayerEventSource source) {
    }

    @Override
    public void onCompletion(boolean success) {
    }
}
