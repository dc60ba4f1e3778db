/*
 * Stand-in for the kwad ad SDK's reward video page state, which no registry serves (the SDK's reward page is
 * not part of this app): only the members that the reward page's JS handlers read and set.
 */
package com.kwad.components.ad.reward;

import com.kwad.components.core.playable.PlayableController;
import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardPresenter {
    public AdTemplate mAdTemplate;
    public PlayableController playableController;
    public final PlayModule playModule = new PlayModule();
    public int fraudStatus;
    public int fraudCode;
    public String delayedActionPageId;

    /** The page's action that the script asked to run later, for the page with this id. */
    public void performDelayedAction(String pageId) {
        delayedActionPageId = pageId;
    }

    /** The reward video's player, as far as the handlers ask it: how long it has played. */
    public static class PlayModule {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }
}
