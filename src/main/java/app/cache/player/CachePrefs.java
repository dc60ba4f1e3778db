/*
 * Two volatile process-wide settings: an enable flag that defaults to false and a prefix that
 * starts as an empty string.
 */
package app.cache.player;

public class CachePrefs {
    /** 是否启用缓存 */
    public static volatile boolean enabled;

    /** 缓存目录前缀 */
    public static volatile String prefix = "";
}
