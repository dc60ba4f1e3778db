/*
 * Stand-in for the kwad ad SDK's reward page presenter, which no registry serves: it shows the ad's playable
 * page; the SDK's playable (its template view) is not part of this app, so there is none to show.
 */
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.sdk.core.d.c;

public final class RewardPagePresenter {
    private RewardPagePresenter() {
    }

    public static void showPlayable(RewardPresenter presenter) {
        c.d("RewardPagePresenter", "no playable to show");
    }
}
