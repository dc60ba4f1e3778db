/*
 * Global on/off switch; volatile makes writes visible across threads; starts false.
 */
package app.media.traffic.stats;

public class Flags {

    public static volatile boolean enabled = false;

}
