/*
 * Holds mutable static counters and tuning values shared across the whole process. Every field is
 * public, static and neither final nor volatile, so any class can read or overwrite them.
 */
package app.cache.config2;

public class CacheConfig {
    public static int timeoutCount = 0;
    public static int hitCount = 0;
    public static int missCount = 0;
    
    public static int minThreads = 1;
    
    public static float maxSizeMb = 9;
    
    public static float lowWaterMark = 1.0f;
    public static float highWaterMark = 0.9f;
    
    public static float backoffFactor = 2.0f;
    
    public static int retryDelay = 2;
    
    public static int maxRetries = 3;
    
    /**
     * Has no initializer, so it stays zero until some caller assigns it.
     */
    public static int segmentSize;

    public static int pendingCount = 0;
    
    
}
