package app.bubble;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;
import com.t.n.BytesDecoder;

import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.decode.StringDecoder;
import app.dp.widget.DPElementAdapter;
import app.util2.DisplayUtil;
import ad.cache.task.AdCacheManager;

public class BubbleItem extends DPElementAdapter {
  
  public BubbleView bubbleView;
  public String mScene;
  public DPWidgetBubbleParams mParams;

  public BubbleItem(String scene, DPWidgetBubbleParams params) {
    mScene = scene;
    mParams = params;
  }
  
  @Override
  public View getView() {
    if (bubbleView == null) {
      BubbleView bubbleView = new BubbleView(AppContextHolder.context);
      
      bubbleView.sceneName = mScene;
      bubbleView.bubbleCallback = new AdEventParams(null, mScene,
          BytesDecoder.decode(new byte[]{}, 200), null);
      bubbleView.params = mParams;
      
      LinearLayout container = bubbleView.findViewById(R.id.ttdp_container);
      try {
        GradientDrawable drawable = (GradientDrawable) container.getBackground();
        float[] radius = new float[bubbleView.params.mRadius.length];
        for (int i = 0; i < bubbleView.params.mRadius.length; i++) {
          radius[i] = DisplayUtil.dpToPx(bubbleView.params.mRadius[i]);
        }
        drawable.setCornerRadii(radius);
        drawable.setColor(bubbleView.params.mBackgroundColor);
      } catch (Exception e) {
      }
      
      ImageView icon = bubbleView.findViewById(R.id.ttdp_icon);
      if (bubbleView.params.mIconDrawable != null) {
        icon.setBackgroundDrawable(bubbleView.params.mIconDrawable);
      }
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
      params.width = DisplayUtil.dpToPx(bubbleView.params.mIconWidth);
      params.height = DisplayUtil.dpToPx(bubbleView.params.mIconHeight);
      icon.setLayoutParams(params);
      icon.setVisibility(bubbleView.params.mShowIcon ? View.VISIBLE : View.GONE);
      
      TextView text = bubbleView.findViewById(R.id.ttdp_bubble_text);
      if (bubbleView.params.mTitleText == null || bubbleView.params.mTitleText.isEmpty()) {
        String str = bubbleView.getResources().getString(R.string.ttdp_today_hot);
        text.setText(str);
      } else {
        text.setText(bubbleView.params.mTitleText);
      }
      text.setTextSize(bubbleView.params.mTitleTextSize);
      text.setTextColor(bubbleView.params.mTitleTextColor);
      if (bubbleView.params.mTitleTypeface != null) {
        text.setTypeface(bubbleView.params.mTitleTypeface);
      }
      
      bubbleView.setOnClickListener(new BubbleClickListener(bubbleView));
      this.bubbleView = bubbleView;
    }
    return bubbleView;
  }

  @Override
  public void reportShow() {
    String eventType = StringDecoder.decodeBase64Decrypt(new byte[]{}, 143);
    ChainReporter.reportShow(eventType, mParams.mComponentPosition, mParams.mScene, null, null);
  }

  @Override
  public void destroy() {
    if (mParams != null) {
      AdCacheManager.getInstance().removeListener(mParams.hashCode());
    }
  }
}
