/*
 * Answers every bridge call with the fixed int given at construction. The int is wrapped in
 * ValueData and returned through the callback's onSuccess, and the payload is ignored.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.ValueData;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;
import com.text.decode.StringDecoder;

public final class ValueJsHandler implements BridgeHandler {
	@Override
	@NonNull
	public final String getKey() {
		return StringDecoder.decode(new byte[]{}, 254);
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
		ValueData tachikomaData = new ValueData();
		tachikomaData.value = this.value;
		paramCallback.onSuccess(tachikomaData);
	}

	/**
	 * Set only in the constructor, so every reply carries the same number.
	 */
	private int value;

	public ValueJsHandler(int value) {
		this.value = value;
	}
}
