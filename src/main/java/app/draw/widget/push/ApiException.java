package app.draw.widget.push;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdCacheManager;
import app.util2.AppUtil;
import app.util2.DisplayUtil;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.analytics.messages.ChainReporter;
import app.config.data.Item;
import app.config.data.Segment;
import app.config.data.Summary;
import app.decode.Base64Decryptor;
import app.dp.widget.DPElementAdapter;
import app.grid.image.ImageLoader;
import app.grid.image.ImageRequest;

public class ApiException extends DPElementAdapter {

    public AppContainer container;
    public Item item;
    public DPWidgetInnerPushParams params;
    public String tag;

    public ApiException(Item item, DPWidgetInnerPushParams params, String tag) {
        this.item = item;
        this.params = params;
        this.tag = tag;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdCacheManager.getInstance().removeListener(params.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> datas = new ArrayList<>();
        if (item != null) {
            datas.add(new PushElement(item, tag, params));
        }
        return datas;
    }

    @Override
    public int getCommentCount() {
        return item == null ? 0 : item.sortOrder;
    }

    @Override
    public long getPublishTime() {
        return item == null ? 0 : item.durationMs * 1000L;
    }

    @Override
    public String getTitle() {
        return item == null ? "" : item.title;
    }

    @Override
    public String getUserName() {
        return item == null || item.owner == null ? "" : item.owner.email;
    }

    @Override
    public View getView() {
        if (container == null) {
            AppContainer pushView = new AppContainer(AppContextHolder.context);
            pushView.item = item;
            pushView.params = params;
            pushView.tag = tag;
            pushView.eventParams = new AdEventParams(null, tag, Base64Decryptor.decrypt(new byte[]{}, 86), null);
            // layout
            RelativeLayout pushLayout = pushView.findViewById(R.id.ttdp_push_layout);
            try {
                GradientDrawable backgroundDrawable = (GradientDrawable) pushLayout.getBackground();
                float[] radius = new float[pushView.params.mBackgroundRadius.length];
                for (int i = 0; i < pushView.params.mBackgroundRadius.length; i++) {
                    radius[i] = DisplayUtil.dpToPx(pushView.params.mBackgroundRadius[i]);
                }
                backgroundDrawable.setCornerRadii(radius);
                backgroundDrawable.setColor(pushView.params.mBackgroundColor);
            } catch (Exception e) {
            }
            // image
            DPRoundImageView imageView = pushView.findViewById(R.id.ttdp_push_cover);
            String url = null;
            Summary summary = pushView.item.summary;
            if (summary != null) {
                url = summary.title;
            }
            // without a cover, fall back to the first segment's image
            if (url == null) {
                List<Segment> segments = pushView.item.segments;
                if (segments != null && !segments.isEmpty()) {
                    url = pushView.item.segments.get(0).path;
                }
            }
            ImageRequest request = ImageLoader.with(AppContextHolder.context).load(url);
            request.setTag(Base64Decryptor.decrypt(new byte[]{}, 166));
            request.options.bitmapConfig = Bitmap.Config.RGB_565;
            request.fitToView = true;
            request.start();
            request.into(imageView, null);
            try {
                imageView.setCornerTopLeftRadius((int) pushView.params.mImageRadius[0]);
                imageView.setCornerTopRightRadius((int) pushView.params.mImageRadius[2]);
                imageView.setCornerBottomRightRadius((int) pushView.params.mImageRadius[4]);
                imageView.setCornerBottomLeftRadius((int) pushView.params.mImageRadius[6]);
            } catch (Exception e) {
            }
            // title
            TextView titleView = pushView.findViewById(R.id.ttdp_push_title);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleView.setLayoutParams(titleParams);
            titleView.setText(pushView.item.title);
            titleView.setTextSize(pushView.params.mTitleTextSize);
            titleView.setTextColor(pushView.params.mTitleTextColor);
            if (pushView.params.mTitleTypeface != null) {
                titleView.setTypeface(pushView.params.mTitleTypeface);
            }
            // watch text
            TextView watchView = pushView.findViewById(R.id.ttdp_push_watch_text);
            watchView.setText(AppUtil.formatCount(pushView.item.ratingCode, 2)
                    + Base64Decryptor.decrypt(new byte[]{}, 74));
            watchView.setTextSize(pushView.params.mWatchTextSize);
            watchView.setTextColor(pushView.params.mWatchTextColor);
            if (pushView.params.mWatchTypeface != null) {
                watchView.setTypeface(pushView.params.mWatchTypeface);
            }
            watchView.setVisibility(pushView.params.mShowWatch ? View.VISIBLE : View.GONE);
            pushView.setOnClickListener(new OpenDrawClickListener(pushView));
            pushView.setVisibility(View.GONE);
            container = pushView;
        }
        return container;
    }

    @Override
    public void reportShow() {
        String event = StringDecoder.decode(new byte[]{}, 57);
        ChainReporter.reportShow(event, params.mComponentPosition, params.mScene, item, null);
    }

    @Override
    public void showInnerPush() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            container.postDelayed(new HideViewTask(container), container.params.mShowDuration);
        }
    }

}
