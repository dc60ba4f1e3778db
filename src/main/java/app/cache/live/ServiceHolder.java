/*
 * Declares a volatile static slot for a shared ServiceHolder. No code shown here assigns it.
 */
package app.cache.live;

public class ServiceHolder {

    public static volatile ServiceHolder instance;
}
