/*
 * Extends the click-action handler for reward ads. A matching click action is deferred to the
 * reward presenter on the UI thread after a 1.5-second delay, replacing the default handling. Ad
 * log parameters gain a play duration. That duration comes from the presenter's play module while
 * the presenter is still reachable, and otherwise from the value passed at construction. Clicks
 * are reported through ClickReporter with the JSON extras dropped.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.util.ClickReporter;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBridge;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.ThreadUtils;
import com.text.decode.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PlayDurationJsHandler extends ClickActionHandler {
    // Hands matching actions to the presenter after a delay instead of the default handling
    private boolean handleAction(ClickActionHandler.ClickActionParams params) {
        // All three conditions must hold: action type 140, the delayed-action switch in SdkConfig
        // turned on, and extra JSON whose decoded key holds 18. Any other action falls through to
        // the parent's handling.
        if ((params.getActionType() == 140) && (SdkConfig.isDelayedActionEnabled()) && (isPlayableAction(params.getExtraJson()))) {
            if ((playerRef != null) && (playerRef.get() != null)) {
                // Copied into a final local, so the delayed task keeps a strong reference even if
                // the weak one clears during the 1500 ms wait.
                final RewardPresenter presenter = playerRef.get();

                SafeTask r = new SafeTask() {
                    @Override
                    public final void doTask() {
                        presenter.performDelayedAction(getPageId(PlayDurationJsHandler.this));
                    }
                };

                // Returning true right after scheduling suppresses the parent's handling, so the
                // action runs only through the presenter.
                ThreadUtils.runOnUiThreadDelay(r, 1500L);
                return true;
            }
        }

        return false;
    }

    /**
     * Any failure, including null or non-JSON extras, is swallowed and yields false.
     */
    private static boolean isPlayableAction(String s) {
        boolean success = false;
        try {
            JSONObject paramJson = new JSONObject(s);
            String key = StringDecoder.decode(new byte[]{}, 74);
            int actionType = paramJson.optInt(key);
            if (actionType == 18) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final void handleClickAction(@NonNull ClickActionHandler.ClickActionParams paramBean) {
        if (!handleAction(paramBean)) {
            super.handleClickAction(paramBean);
        }
    }

    @Override
    public final void fillLogParams(AdLogParams paramB)
    {
        super.fillLogParams(paramB);
        if ((this.playerRef != null) && (this.playerRef.get() != null))
        {
            // A reachable presenter wins even when a duration was also given at construction.
            paramB.setPlayDuration(this.playerRef.get().playModule.getPlayDuration());
            return;
        }
        // Zero and negative durations, including the -1 default, are left out of the log.
        if (this.playDuration > 0L) {
            paramB.setPlayDuration(this.playDuration);
        }
    }

    public PlayDurationJsHandler(RewardPresenter paramRewardPresenter, String paramString, long paramLong, WebViewBridge paramWebViewBridge)
    {
        super(paramWebViewBridge);
        this.playDuration = -1L;
        this.pageId = paramString;
        this.playDuration = paramLong;
        // A null presenter leaves playerRef null. Delayed actions are then never taken, and
        // fillLogParams falls back to paramLong.
        if (paramRewardPresenter != null) {
            this.playerRef = new WeakReference<>(paramRewardPresenter);
        }
    }

    /**
     * Static accessor the anonymous delayed task uses to read pageId from the enclosing handler.
     */
    public static String getPageId(PlayDurationJsHandler paramPlayDurationJsHandler)
    {
        return paramPlayDurationJsHandler.pageId;
    }

    private long playDuration;
    private String pageId;

    private WeakReference<RewardPresenter> playerRef;

    @Override
    public final void onAdClicked(boolean paramBoolean, AdTemplate paramAdTemplate, @Nullable JSONObject paramJSONObject, @Nullable AdLogParams paramB)
    {
        ClickReporter.report(paramBoolean, paramAdTemplate, null, paramB);
    }

}
