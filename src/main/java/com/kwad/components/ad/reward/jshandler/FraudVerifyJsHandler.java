/*
 * Reads a fraud verdict from a JSON bridge payload and writes it onto the reward presenter, which
 * is held through the WeakReference given at construction. A fraud verdict sets the presenter's
 * fraudStatus to 3 and any other verdict sets it to 2. fraudCode is copied from the parsed info.
 * onDestroy has nothing to release, since a weak reference does not keep the presenter alive.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;

import java.lang.ref.WeakReference;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class FraudVerifyJsHandler implements BridgeHandler {
	public FraudVerifyJsHandler(WeakReference<RewardPresenter> pageRef) {
		this.pageRef = pageRef;
	}

	@Override
	@NonNull
	public final String getKey() {
		return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215);
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
		RewardPresenter presenter = null;

		// If the reference is missing or already cleared, presenter stays null and the writes
		// below throw into the catch, which only logs, so no status is stored.
		if (this.pageRef != null) {
			presenter = pageRef.get();
		}

		try {
			JSONObject jsonParams = new JSONObject(paramString);
			FraudVerifyParams params = new FraudVerifyParams();
			params.parseJson(jsonParams);
			// Example: isFraud() true gives 3, and false gives 2.
			int fraudAdStatus = (params.fraudInfo.isFraud()) ? 3 : 2;
			presenter.fraudStatus = (fraudAdStatus);
			presenter.fraudCode = (params.fraudInfo.getCode());
		} catch (Exception e) {
			Logger.printStackTraceOnly(e);
		}
	}

	private WeakReference<RewardPresenter> pageRef;

	/**
	 * Parsing is driven by the KsJson annotation on this ParsableModel, and fraudInfo is its only
	 * field.
	 */
	@KsJson
	public static class FraudVerifyParams extends ParsableModel {
		public RewardFraudVerifyRespInfo.FraudDataInfo fraudInfo;
	}
}
