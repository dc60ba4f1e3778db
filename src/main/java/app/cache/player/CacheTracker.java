/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package app.cache.player;

public interface CacheTracker {
}
