/*
 * Handles a bridge request to open a page. The JSON payload is parsed into OpenPageParams, and its
 * playable flag chooses between showing the playable view through RewardPagePresenter and
 * launching the ad web activity for the ad template. The context, presenter and template are
 * captured in the constructor, and onDestroy clears all three.
 */
package com.kwad.components.ad.reward.jshandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.presenter.RewardPagePresenter;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.jsbridge.BridgeHandler;
import com.kwad.sdk.core.webview.jsbridge.JsCallback;
import com.text.decode.StringDecoder;

import org.json.JSONObject;

public final class OpenPageJsHandler implements BridgeHandler {

	@Override
	@NonNull
	public final String getKey() {
		return StringDecoder.decode(new byte[]{}, 117);
	}

	@Override
	public final void onDestroy() {
		rewardPresenter = null;
		mContext = null;
		mAdTemplate = null;
	}

	@Override
	public final void handleJsCall(String paramString, @NonNull JsCallback paramCallback) {
		// Any failure is only logged, whether it comes from bad JSON or from an error thrown while
		// opening. The callback is never answered.
		try {
			JSONObject jsonParams = new JSONObject(paramString);
			OpenPageParams params = new OpenPageParams();
			params.parseJson(jsonParams);
			openPage(params);
		} catch (Exception e) {
			Logger.printStackTraceOnly(e);
		}
	}

	private void openPage(OpenPageParams params) {
		// Example: a payload that parses to playable true shows the playable view, and false
		// launches the web page.
		if (params.playable) {
			RewardPagePresenter.showPlayable(rewardPresenter);
		} else {
			// Uses the template captured at construction, so a later change to the presenter's
			// mAdTemplate is not seen here.
			AdWebViewActivityProxy.launch(mContext, mAdTemplate);
		}
	}

	@KsJson
	public static class OpenPageParams extends ParsableModel {
		public boolean playable;
	}

	private Context mContext;
	private AdTemplate mAdTemplate;
	private RewardPresenter rewardPresenter;

	/**
	 * presenter must be non-null, because its template is read right away.
	 */
	public OpenPageJsHandler(Context context, RewardPresenter presenter) {
		mContext = context;
		mAdTemplate = presenter.mAdTemplate;
		rewardPresenter = presenter;
	}
}
