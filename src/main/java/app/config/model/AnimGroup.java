package app.config.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The animation styles of the session config: a page shown picks one of them at random. */
public final class AnimGroup {
    @SerializedName("animStyles")
    private List<UrlConfig> animStyles;

    public final List<UrlConfig> getAnimStyles() {
        return this.animStyles;
    }
}
