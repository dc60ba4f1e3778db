package app.core.binding.module.router;

/** The router's service interface: RouterService stands under it in the service table (SPI). */
public interface RouterApi {
}
