/*
 * Stand-in for the kwad ad SDK's audio focus manager, which no registry serves: asks Android's audio manager for
 * the audio focus (or gives it back) and keeps the listeners of audio conflicts (which declare nothing to tell).
 */
package com.kwad.components.core.audio;

import android.content.Context;
import android.media.AudioManager;

import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioFocusManager {
    private static volatile AudioFocusManager instance;
    private final AudioManager audioManager;
    private final List<OfflineOnAudioConflictListener> listeners = new CopyOnWriteArrayList<>();
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> { };

    private AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioFocusManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioFocusManager.class) {
                if (instance == null) {
                    instance = new AudioFocusManager(context);
                }
            }
        }
        return instance;
    }

    public void addOnAudioConflictListener(OfflineOnAudioConflictListener listener) {
        listeners.add(listener);
    }

    public void removeOnAudioConflictListener(OfflineOnAudioConflictListener listener) {
        listeners.remove(listener);
    }

    /** Asks for the audio focus (true) or gives it back (false); whether that was granted. */
    @SuppressWarnings("deprecation")
    public boolean requestAudioFocus(boolean request) {
        if (audioManager == null) {
            return false;
        }
        if (!request) {
            return audioManager.abandonAudioFocus(focusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
