/*
 * Tells whether playback is allowed for a time value by testing bit 1 in the shared FlagStore.
 */
package app.ads.player.control;

import app.util2.FlagStore;

public class PlayerHelper {

    public static boolean canPlay(long time) {
        return FlagStore.getInstance().isBit1Set(time);
    }
}
