/*
 * Supplies the Activity that a player runs in.
 */
package app.feature.player;

import android.app.Activity;

public interface PlayerHost {
    Activity getActivity();
}
