/*
 * Relays each playable state change from the presenter's PlayableController to the JavaScript side
 * through callJs. It subscribes in the constructor when a controller exists. It unsubscribes in
 * onDestroy, after the parent's own teardown has run.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableStateHandler;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;

import app.decode.Base64Decryptor;

public final class PlayableJsHandler extends JsPushHandler implements PlayableStateHandler.PlayableStateListener {
	public PlayableJsHandler(RewardPresenter presenter) {
		super();
		// presenter must be non-null. A null controller leaves the handler permanently silent.
		playable = presenter.playableController;
		if (playable != null) {
			playable.addListener(this);
		}
	}

	@Override
	@NonNull
	public final String getKey() {
		return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 210);
	}

	@Override
	public final void onPlayableStateChanged(PlayableStateHandler.PlayableState paramAd) {
		callJs(paramAd);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (playable != null) {
			playable.removeListener(this);
			// Cleared so that a repeated onDestroy skips the removal instead of repeating it.
			playable = null;
		}
	}

	@Nullable
	private PlayableController playable;
}
