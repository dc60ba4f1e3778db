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
        DPDrawPlayActivity.oo00oOOO(host.item, AdConfigHolder.getInstance().config.gpuName, AdConfigHolder.getInstance().config.bundleName, host.params.mScene, host.params.mListener, host.params.mAdListener);
        ChainReporter.report(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130), host.params.mComponentPosition, host.params.mScene, host.item, null);
        if (null != host.eventParams) {
            host.eventParams.setScene(host.params.mScene);
        }
        host.clearAnimation();
        host.setVisibility(8);
    }
}
