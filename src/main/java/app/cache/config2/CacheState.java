/*
 * Exposes one volatile readiness flag, false until some caller sets it.
 */
package app.cache.config2;

public class CacheState {
    
    public static volatile boolean ready = false;
    
}
