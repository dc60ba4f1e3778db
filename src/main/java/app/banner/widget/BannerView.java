package app.banner.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCornerFrameLayout;
import com.t.n.StringDecoder;

import java.util.HashMap;

import app.decode.Base64Decryptor;
import app.util2.AppUtil;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.grid.image.ImageLoader;
import app.grid.image.ImageRequest;

/**
 * Banner view.
 */
public class BannerView extends FrameLayout {

    public DPWidgetBannerParams params;
    @Nullable
    public Item item;
    public String codeId;
    public AdEventParams trackInfo;

    public BannerView(@NonNull Context context) {
        super(context);
        View.inflate(AppContextHolder.context, R.layout.ttdp_banner_view, this);
    }

    public static void handleClick(BannerView bannerView) {
        if (bannerView.trackInfo != null) {
            bannerView.trackInfo.setScene(bannerView.params.mScene);
        }

        if (bannerView.params != null && bannerView.params.mListener != null && bannerView.item != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[] {}, 148), bannerView.item.updatedAt);
            bannerView.params.mListener.onDPClick(map);
        }
    }

    public void bind(Item item, DPWidgetBannerParams params, String codeId) {
        this.item = item;
        this.params = params;
        this.codeId = codeId;

        this.trackInfo = new AdEventParams(null, codeId, StringDecoder.decode(new byte[] {}, 45), null);


        DPCornerFrameLayout ttdp_banner_layout = findViewById(R.id.ttdp_banner_layout);
        FrameLayout ttdp_banner_empty_view = findViewById(R.id.ttdp_banner_empty_view);
        RelativeLayout ttdp_banner_content_container = findViewById(R.id.ttdp_banner_content_container);

        try {
            float[] radius = new float[params.mRadius.length];
            for (int i = 0; i < params.mRadius.length; i++) {
                radius[i] = DisplayUtil.dpToPx(params.mRadius[i]);
            }
            ttdp_banner_layout.setRadius(radius);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (item == null) {
            ttdp_banner_empty_view.setVisibility(View.VISIBLE);
            ttdp_banner_content_container.setVisibility(View.GONE);
            ttdp_banner_empty_view.setOnClickListener(new BannerClickListener2(this));
        } else {
            ttdp_banner_empty_view.setVisibility(View.GONE);
            ttdp_banner_content_container.setVisibility(View.VISIBLE);
            ImageView ttdp_banner_cover = findViewById(R.id.ttdp_banner_cover);
            String imageUrl = null;
            if (item.summary != null) {
                imageUrl = item.summary.title;
            }
            if (imageUrl == null) {
                if (item.segments != null && !item.segments.isEmpty()) {
                    imageUrl = item.segments.get(0).path;
                }
            }
            ImageRequest request = ImageLoader.with(AppContextHolder.context).load(imageUrl);
            request.options(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
            Bitmap.Config config = Bitmap.Config.RGB_565;
            request.data.config = config;
            request.visible = true;
            request.start();
            request.into(ttdp_banner_cover, null);

            LinearLayout ttdp_banner_title_layout = findViewById(R.id.ttdp_banner_title_layout);
            RelativeLayout.LayoutParams titleRL = (RelativeLayout.LayoutParams) ttdp_banner_title_layout.getLayoutParams();
            int[] colors = new int[2];
            colors[0] = 0xB3000000;
            colors[1] = 0x00000000;
            if (params.mTitleGravity == 2) {
                titleRL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                //创建drawable
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                ttdp_banner_title_layout.setBackgroundDrawable(gd);
            } else {
                titleRL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                //创建drawable
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                ttdp_banner_title_layout.setBackgroundDrawable(gd);
            }

            TextView ttdp_banner_title = findViewById(R.id.ttdp_banner_title);
            LinearLayout.LayoutParams titleLL = (LinearLayout.LayoutParams) ttdp_banner_title.getLayoutParams();
            titleLL.setMargins(DisplayUtil.dpToPx(params.mTitleLeftMargin), 0, 0, 0);
            ttdp_banner_title.setLayoutParams(titleLL);
            ttdp_banner_title.setText(item.title);
            ttdp_banner_title.setTextSize(params.mTitleTextSize);
            ttdp_banner_title.setTextColor(params.mTitleTextColor);
            if (params.mTitleTypeface != null) {
                ttdp_banner_title.setTypeface(params.mTitleTypeface);
            }

            TextView ttdp_banner_up_text = findViewById(R.id.ttdp_banner_up_text);
            LinearLayout.LayoutParams rightIconLL = (LinearLayout.LayoutParams) ttdp_banner_up_text.getLayoutParams();
            rightIconLL.setMargins(DisplayUtil.dpToPx(16.0f), 0, DisplayUtil.dpToPx(params.mTitleRightMargin), 0);
            ttdp_banner_up_text.setLayoutParams(rightIconLL);
            ttdp_banner_up_text.setText(AppUtil.formatCount(item.bitrate, 2) + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111));
            ttdp_banner_up_text.setTextSize(params.mUpTextSize);
            ttdp_banner_up_text.setTextColor(params.mUpTextColor);
            if (params.mUpTypeface != null) {
                ttdp_banner_up_text.setTypeface(params.mUpTypeface);
            }
            ttdp_banner_up_text.setVisibility(params.mShowUp ? View.VISIBLE : View.GONE);

            setOnClickListener(new BannerClickListener(this));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76));
        if (params != null && params.mListener != null && item != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[] {},9), item.updatedAt);
            params.mListener.onDPClientShow(map);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.logDebug(StringDecoder.decode(new byte[] {},239));
    }
}
