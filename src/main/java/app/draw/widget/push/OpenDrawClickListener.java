/*
 * Click handler that opens the draw play screen for the container's item, using the ad config's
 * code and slot ids plus the scene and listeners from its visible params, then reports the click
 * and hides the container.
 */
package app.draw.widget.push;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.ad.config.AdConfigHolder;
import app.decode.Base64Decryptor;
import app.analytics.messages.ChainReporter;

public class OpenDrawClickListener implements View.OnClickListener {
    public final AppContainer host;

    public OpenDrawClickListener(AppContainer host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        DPDrawPlayActivity.oo00oOOO(host.item, AdConfigHolder.getInstance().config.codeId, AdConfigHolder.getInstance().config.slotId, host.visible.mScene, host.visible.mListener, host.visible.mAdListener);
        ChainReporter.report(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130), host.visible.mComponentPosition, host.visible.mScene, host.item, null);
        // adParams is optional; the scene is reported on it only when it is set.
        if (null != host.adParams) {
            host.adParams.reportScene(host.visible.mScene);
        }
        host.clearAnimation();
        host.setVisibility(8);
    }
}
