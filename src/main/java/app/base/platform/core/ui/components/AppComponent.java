package app.base.platform.core.ui.components;

/**
 * The listener that a {@link playback.PlaybackService} is given through setCallback; nothing in the app calls a
 * member of it, so it declares none.
 */
public interface AppComponent {
}
