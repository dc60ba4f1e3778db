/*
 * Empty class with no fields or methods; instances carry no data.
 */
package app.cache.config2;

public class CacheStats {
}
