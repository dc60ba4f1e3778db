/*
 * Hosts an interstitial ad page whose content is drawn by a TachikomaRenderer, and routes the
 * rendered page's script calls back into the shared page state. The renderer is built in onCreate,
 * renders the ad result data in onPageStart and is released in onUnbind, so onCreate must run
 * before onPageStart. Web actions that arrive through the registered handler are reported, flagged
 * on the page state and handed to it. Ad events become listener callbacks, and mute queries are
 * answered from the video play config.
 */
package com.kwad.components.ad.interstitial.webview;

import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.page.BaseInterstitialPage;
import com.kwad.components.ad.interstitial.page.InterstitialPageState;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.core.webview.jshandler.JsHandlerRequest;
import com.kwad.components.core.webview.jshandler.JsHandlerResult;
import com.kwad.components.core.webview.tachikoma.TachikomaHandler;
import com.kwad.components.core.webview.tachikoma.TachikomaRenderer;
import com.kwad.components.core.webview.tachikoma.bridge.MuteState;
import com.kwad.components.core.webview.tachikoma.bridge.TachikomaData;
import com.kwad.components.core.webview.tachikoma.handler.SignalHandler;
import com.kwad.components.core.webview.tachikoma.handler.VideoMuteStateHandler;
import com.kwad.components.core.webview.tachikoma.handler.WebActionHandler;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.data.action.WebAction;
import com.kwad.sdk.widget.TouchCoordsView;
import com.text.decode.StringDecoder;

import stringcodec.runtime.support.bytes.decoder.ByteStringDecoder;

public abstract class BaseInterstitialWebPage extends BaseInterstitialPage implements TachikomaHandler {
    /**
     * Null until onCreate runs; onUnbind checks for null, so unbinding a page that was never
     * created does not throw.
     */
    private TachikomaRenderer tachikomaRenderer;

    /**
     * Static accessor that lets the anonymous listener in registerJsHandlers read the page state
     * of its enclosing page.
     */
    public static InterstitialPageState pageStateOf(BaseInterstitialWebPage baseInterstitialWebPage) {
        return baseInterstitialWebPage.pageState;
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        // Passes this page, which implements TachikomaHandler, along with the ad result data held
        // in the page state.
        this.tachikomaRenderer.render(getActivity(), this.pageState.mAdResultData, this);
    }

    @Override
    public TouchCoordsView getTouchCoordsView() {
        return this.pageState.touchCoordsView;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.tachikomaRenderer = new TachikomaRenderer(-1L, getContext());
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        TachikomaRenderer tachikomaRenderer = this.tachikomaRenderer;
        if (tachikomaRenderer != null) {
            tachikomaRenderer.release();
        }
    }

    @Override
    public void registerJsHandlers(JsHandlerRegistry registry, JsBridgeContext bridgeContext) {
        registry.registerJsHandler(new WebActionHandler(new WebActionHandler.Listener() {
            @Override
            public final void onWebAction(WebAction action) {
                // The report is sent before dispatching, so the event is logged even if handling
                // the action throws.
                InterstitialReporter.getInstance()
                        .reportEvent(pageStateOf(BaseInterstitialWebPage.this).mAdTemplate, 1L, 177L);
                BaseInterstitialWebPage.this.dispatchJsEvent(action);
            }
        }));
    }

    // Forwards ad lifecycle events coming from the web page to the ad listener
    @Override
    public final void handleAdEvent(JsHandlerRequest.JsHandlerParams jsHandlerParams) {
        InterstitialPageState interstitialPageState = this.pageState;
        // Events are dropped without effect when either the page state or its listener is absent.
        if (interstitialPageState != null && interstitialPageState.adListener != null) {
            String str = jsHandlerParams.eventType;
            // 65535 is the char value of -1 and matches none of the indexes handled below, so an
            // unknown event type, or one whose hash matches but whose equals check fails, triggers
            // no callback.
            char c = 65535;
            // The hash narrows the comparison to one candidate string, and equals confirms it and
            // picks an index from 0 to 4, each mapped to exactly one listener callback below.
            switch (str.hashCode()) {
                case -2079474009:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 41))) {
                        c = 4;
                        break;
                    }
                    break;
                case -1929947611:
                    if (str.equals(StringDecoder.decode(new byte[0], 60))) {
                        c = 0;
                        break;
                    }
                    break;
                case -1228923142:
                    if (str.equals(ByteStringDecoder.decode(new byte[0], 236))) {
                        c = 3;
                        break;
                    }
                    break;
                case 1609027339:
                    if (str.equals(ByteStringDecoder.decode(new byte[0], 28))) {
                        c = 2;
                        break;
                    }
                    break;
                case 1852274314:
                    if (str.equals(StringDecoder.decode(new byte[]{}, 132))) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                this.pageState.adListener.onAdShow();
            } else if (c == 1) {
                this.pageState.adListener.onAdClicked();
            } else if (c == 2) {
                this.pageState.adListener.onPageDismiss();
            } else if (c == 3) {
                this.pageState.adListener.onAdClosed();
            } else if (c == 4) {
                this.pageState.adListener.onSkippedAd();
            }
        }
    }

    @Override
    public final void dispatchJsEvent(@Nullable WebAction action) {
        InterstitialPageState interstitialPageState = this.pageState;
        // The flag is set before handling, so it stays true even if handleWebAction fails.
        interstitialPageState.webActionTriggered = true;
        interstitialPageState.handleWebAction(action.actionValue, action.actionExtra);
    }

    @Override
    public final void provideMuteState(VideoMuteStateHandler handler) {
        MuteState muteState = new MuteState();
        boolean isVideoSoundEnable = this.pageState.videoPlayConfig.isVideoSoundEnable();
        // Mute is the inverse of the sound setting: isVideoSoundEnable true gives muted false, and
        // false gives muted true.
        muteState.muted = true ^ isVideoSoundEnable;
        handler.sendResult(muteState);
    }

    /**
     * The callbacks from here down do nothing. onJsHandlerResult, onTachikomaData and
     * onWebCloseStatus are not final, so subclasses may override them, while onTachikomaSignal and
     * onMuteChanged cannot be overridden.
     */
    @Override
    public void onJsHandlerResult(JsHandlerResult jsHandlerResult) {
    }

    @Override
    public final void onTachikomaSignal(SignalHandler signalHandler) {
    }

    @Override
    public final void onMuteChanged(MuteState muteState) {
    }

    @Override
    public void onTachikomaData(TachikomaData data) {
    }

    @Override
    public void onWebCloseStatus(WebCloseStatus webCloseStatus) {
    }
}
