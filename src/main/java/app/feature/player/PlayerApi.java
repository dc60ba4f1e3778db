/*
 * Player contract: play by int type or PlayerTypeMarker, exposing cover URL, play URL, video type
 * and source.
 */
package app.feature.player;

public interface PlayerApi {
    void play(String item, String text, PlayerHost playerHost, int type, AdListener listener);

    void playWithType(String item, String text, PlayerHost playerHost, PlayerTypeMarker type, AdListener listener);

    String getCoverUrl();

    String getPlayUrl();

    String getVideoType();

    String getSourceName();
}
