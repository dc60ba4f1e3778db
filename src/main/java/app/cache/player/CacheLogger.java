package app.cache.player;

/**
 * Empty interface with no methods, so implementing it requires nothing.
 */
public interface CacheLogger {
}
