/*
 * Inflates the news-detail like layout into itself and keeps its text and image children in public
 * fields for callers to fill in.
 */
package ad.news.loader;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.cache.live.AppContextHolder;

public class NewsLikeView extends FrameLayout {
  
  public TextView likeText;
  public ImageView likeIcon;
  
  public NewsLikeView(Context context) {
    super(context);
    // Inflation uses the application-wide context held by AppContextHolder, not the constructor's
    // context argument.
    inflate(AppContextHolder.context, R.layout.ttdp_news_detail_like_layout, this);

    likeText = findViewById(R.id.ttdp_news_detail_like_text);
    likeIcon = findViewById(R.id.ttdp_news_detail_like_img);

  }
}
