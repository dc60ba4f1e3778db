package app.config.fetch.net.poll;

import app.host.HostRewriterListener;
import app.net.HeaderInfo;
import app.net.HostResolver;
import app.util2.PluginConfig;

/**
 * The content SDK's host handler in the main process, registered under its config's name. The first commit names
 * no replacement hosts (they would come from the content server, whose address is hidden), so requests keep their
 * own host.
 */
public class DomainManager implements HostRewriterListener {
    public PluginConfig config;

    @Override
    public void init(PluginConfig config) {
        this.config = config;
    }

    @Override
    public String rewrite(String url) {
        return url;
    }

    @Override
    public void onResponse(HostResolver host, HeaderInfo info) {
    }

    @Override
    public void onError(HostResolver host, Throwable error) {
    }
}
