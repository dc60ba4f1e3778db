/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class WebViewCallParams extends ParsableModel {
    public int adStyle;
    public String callbackId;
    public long creativeId;
    public int displayType;
    public com.kwad.sdk.core.webview.bridge.model.WebViewExtraInfo extraInfo;
    public boolean hasRedirect;
    public boolean isClickable;
    public boolean isPlayable;
    public boolean muted;
    public int pageType;
    public int sourceType;
    public int statusCode;
}
