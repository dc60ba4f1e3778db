/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package app.cache.config2;

public interface CacheReader {
}
