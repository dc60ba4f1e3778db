/*
 * Pushes a list of ad templates to the JavaScript side. The list is first wrapped in a new
 * AdResultData, then in AdDataHandler.AdResultParams, before callJs is called.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.text.decode.StringDecoder;

import java.util.List;

/**
 * 返回多条结果适配类
 */
public final class TemplateListJsHandler extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 154);
    }

    /**
     * list is marked non-null. A fresh AdResultData is built on each call, so this handler keeps
     * no result state between calls.
     */
    public final void sendTemplateList(@NonNull List<AdTemplate> list) {
        AdResultData resultData = new AdResultData();
        resultData.setAdTemplateList(list);
        callJs(new AdDataHandler.AdResultParams(resultData));
    }
}
