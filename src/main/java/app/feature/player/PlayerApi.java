package app.feature.player;

public interface PlayerApi {
    void play(String item, String text, PlayerHost playerHost, int type, PlayerEventSource playerEventSource);

    void playWithType(String item, String text, PlayerHost playerHost, PlayerTypeMarker type, PlayerEventSource playerEventSource);

    String getCoverUrl();

    String getPlayUrl();

    String getVideoType();

    String getSourceName();
}
