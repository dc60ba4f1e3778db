package app.bubble;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPBubbleListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.cache.live.AppContextHolder;
import app.decode.StringDecoder;
import app.files.TextBuilders;

public class BubbleClickListener implements View.OnClickListener {

  public final BubbleView bubbleView;

  public BubbleClickListener(BubbleView bubbleView) {
    this.bubbleView = bubbleView;
  }
  
  @Override
  public void onClick(View v) {
    
    String appId = AdConfigHolder.getInstance().config.gpuName;
    String appName = AdConfigHolder.getInstance().config.bundleName;
    DPWidgetBubbleParams bubbleParams = this.bubbleView.params;
    String sceneName= bubbleParams.mScene;
    IDPBubbleListener bubbleCallback = bubbleParams.mListener;
    IDPAdListener adCallback = bubbleParams.mAdListener;
    // The draw play activity reads its launch arguments from these static fields
    DPDrawPlayActivity.oo00oOOO = appId;
    DPDrawPlayActivity.ooOoooO = appName;
    DPDrawPlayActivity.oOoOOO00 = sceneName;
    DPDrawPlayActivity.O000O = 7;
    DPDrawPlayActivity.oO0o0OOo = bubbleCallback;
    DPDrawPlayActivity.o0oOO = adCallback;
    TextBuilders.startActivityWithFlags(AppContextHolder.context,
        DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    
    String eventType = StringDecoder.decodeBase64Decrypt(new byte[]{}, 31);
    ChainReporter.reportClick(eventType, bubbleView.params.mComponentPosition, bubbleView.params.mScene, null, null);
    
    bubbleView.bubbleCallback.setScene(bubbleView.params.mScene);
  }
}
