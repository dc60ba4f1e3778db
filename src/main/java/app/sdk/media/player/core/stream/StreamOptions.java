package app.sdk.media.player.core.stream;

/** The options a stream source is opened with (none are set by its callers). */
public class StreamOptions {
}
