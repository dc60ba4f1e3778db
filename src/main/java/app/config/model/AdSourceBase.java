package app.config.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A config whose keys each resolve to a source name; a subclass fills the names in initSources(). */
public abstract class AdSourceBase {
    private final Map<String, String> resolvedNames = new HashMap<>();

    public abstract List<String> getKeys();

    public Map<String, String> getResolvedNames() {
        return resolvedNames;
    }

    public abstract void initSources();
}
