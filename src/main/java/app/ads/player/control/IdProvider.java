package app.ads.player.control;

import java.util.Map;

/** The draw page's report fields: the content code id, the scene and the extra parameters its events carry. */
public class IdProvider {
    public String source;
    public String category;
    public Map<String, Object> extras;
    public boolean reported;

    public void init(String category, String source, Map<String, Object> extras) {
        this.category = category;
        this.source = source;
        this.extras = extras;
    }
}
