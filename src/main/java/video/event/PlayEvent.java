/*
 * Adds no members of its own; PlayMessageHandler handles it like any other VideoEvent.
 */
package video.event;

public class PlayEvent extends VideoEvent {
}
