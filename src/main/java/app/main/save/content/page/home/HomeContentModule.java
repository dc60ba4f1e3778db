package app.main.save.content.page.home;

/**
 * The startup module that {@code app.support.core.factory.HomeContentModuleFactory} creates for the router's service table. The first
 * commit names it only there (a no-argument instance, handed on as an Object): nothing says more of it, so it holds
 * nothing of its own.
 */
public class HomeContentModule {
}
