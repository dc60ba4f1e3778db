package app.util2;

/** What the content SDK registers in the handler registry: its host-rewrite settings, named by its app id. */
public final class PluginConfig {
    public final InstanceHolder holder;

    public PluginConfig(InstanceHolder holder) {
        this.holder = holder;
    }

    public String getName() {
        return holder.appId == null ? "" : holder.appId;
    }
}
