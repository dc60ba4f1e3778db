/*
 * ARouter provider for playback. It sets a source, plays and pauses, and reads the current
 * PlaybackMode directly or as a MutableStateFlow. It also registers an AppComponent callback and
 * reads the title, artist, subtitle, playlist and queue.
 */
package playback;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.platform.core.ui.components.AppComponent;

public interface PlaybackService extends IProvider {

    void setSource(String source);

    void play();

    void pause();

    PlaybackMode getState();

    void setCallback(AppComponent listener);

    boolean isActive();

    String getTitle();

    String getArtist();

    String getSubtitle();

    MutableStateFlow<PlaybackMode> getStateFlow();

    List<String> getPlaylist();

    List<String> getQueue();
}
