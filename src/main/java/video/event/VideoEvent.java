/*
 * Carries an integer event type; of(type) builds one, for example of(31) for entering full screen.
 */
package video.event;

public class VideoEvent {

    public int type;

    public static VideoEvent of(int type) {
        VideoEvent event = new VideoEvent();
        event.type = type;
        return event;
    }
}
