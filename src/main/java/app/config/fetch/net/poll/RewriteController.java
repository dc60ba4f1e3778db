package app.config.fetch.net.poll;

/** The content SDK's host switcher in the other processes: the same rules as the main process's. */
public class RewriteController extends DomainManager {
}
