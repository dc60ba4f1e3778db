/*
 * A FrameLayout that inflates the bubble layout into itself and carries the params, scene name and
 * event callback. BubbleItem fills these in, and BubbleClickListener reads them on click.
 */
package app.bubble;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;

import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;

public class BubbleView extends FrameLayout {

  public DPWidgetBubbleParams params;
  public String sceneName;
  public AdEventParams bubbleCallback;

  public BubbleView(@NonNull Context context) {
    super(context);
    // Inflation uses AppContextHolder's context, not the constructor argument.
    inflate(AppContextHolder.context, R.layout.ttdp_bubble_view, this);
  }
}
