package app.video.card.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.t.n.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.config.data.Identity;
import app.config.data.Item;
import app.config.data.Summary;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import app.grid.image.ImageLoader;
import app.grid.image.ImageRequest;
import app.util2.AppUtil;
import app.util2.Logger2;

/**
 * Single video card; layout type 1 shows the news-style layout, any other value the plain cover card.
 */
public class SingleCardView extends FrameLayout {

    public Item videoItem;
    @NonNull
    public DPWidgetVideoSingleCardParams cardParams;
    public String cardKey;
    public int layoutType = 0;
    public AdEventParams reporter;

    public SingleCardView(@NonNull Context context) {
        super(context);
    }

    public void bind(int layoutType, Item videoItem, @NonNull DPWidgetVideoSingleCardParams params, String cardKey) {
        this.layoutType = layoutType;
        this.videoItem = videoItem;
        this.cardParams = params;
        this.cardKey = cardKey;
        if (layoutType == 1) {
            removeAllViews();
            inflate(AppContextHolder.context, R.layout.ttdp_video_single_card_news_view, this);
            FrameLayout empty = findViewById(R.id.ttdp_video_single_card_empty_view);
            LinearLayout content = findViewById(R.id.ttdp_video_single_card_content_container);
            if (videoItem == null) {
                empty.setVisibility(VISIBLE);
                content.setVisibility(GONE);
                empty.setOnClickListener(new CardViewClickListener(this));
            } else {
                empty.setVisibility(GONE);
                content.setVisibility(VISIBLE);
                DPRoundImageView ivCover = findViewById(R.id.ttdp_video_single_card_news_cover);
                ImageView ivPlay = findViewById(R.id.ttdp_video_single_card_news_play);
                TextView tvTitle = findViewById(R.id.ttdp_video_single_card_news_title);
                TextView tvDuration = findViewById(R.id.ttdp_video_single_card_news_duration);
                TextView tvOther = findViewById(R.id.ttdp_video_single_card_news_other);
                Item item = videoItem;
                if (item != null) {
                    Summary summary = item.summary;
                    String summaryCoverUrl = summary != null ? summary.title : null;
                    if (summaryCoverUrl == null && item.segments != null && !item.segments.isEmpty()) {
                        summaryCoverUrl = item.segments.get(0).path;
                    }
                    ImageRequest request = ImageLoader.with(AppContextHolder.context)
                            .load(summaryCoverUrl);
                    request.setKey(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));
                    request.data.config = Bitmap.Config.RGB_565;
                    request.visible = true;
                    if (ConfigManager.getInstance().settings.coverScaleMode == 1) {
                        request.centerInside();
                        ivCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        request.centerCrop();
                        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    request.into(ivCover, null);
                    ivCover.setCornerRadius(ConfigManager.getInstance().settings.coverCornerRadius);
                    if (cardParams != null && cardParams.mIsHidePlay) {
                        ivPlay.setVisibility(GONE);
                    }
                    if (cardParams != null && cardParams.mIsHideTitle) {
                        tvTitle.setVisibility(GONE);
                    }
                    tvTitle.setText(videoItem.title);
                    tvDuration.setText(AppUtil.formatDuration(videoItem.getWidth()));
                    new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 180));
                    StringBuilder stat = new StringBuilder();
                    stat.append(StringDecoder.decode(new byte[]{}, 197));
                    stat.append(StringDecoder.decode(new byte[]{}, 123));
                    Identity user = videoItem.owner;
                    if (user != null && !TextUtils.isEmpty(user.email)) {
                        stat.append(videoItem.owner.email);
                        stat.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253));
                    }
                    stat.append(videoItem.sortOrder);
                    stat.append(StringDecoder.decode(new byte[]{}, 117));
                    if (cardParams != null && cardParams.mIsHideBottomInfo) {
                        tvOther.setVisibility(GONE);
                    }
                    tvOther.setText(stat.toString());
                    setOnClickListener(new NewsCardClickListener(this));
                }
            }
        } else {
            removeAllViews();
            inflate(AppContextHolder.context, R.layout.ttdp_video_single_card_view, this);
            FrameLayout empty = findViewById(R.id.ttdp_video_single_card_empty_view);
            FrameLayout content = findViewById(R.id.ttdp_video_single_card_content_container);
            if (videoItem == null) {
                empty.setVisibility(VISIBLE);
                content.setVisibility(GONE);
                empty.setOnClickListener(new CardViewRetryClickListener(this));
            } else {
                empty.setVisibility(GONE);
                content.setVisibility(VISIBLE);
                ImageView ivCover = findViewById(R.id.ttdp_video_single_card_iv);
                TextView tvTitle = findViewById(R.id.ttdp_video_single_card_tv);
                RelativeLayout tvBg = findViewById(R.id.ttdp_video_single_card_tv_bg);
                ImageView ivPlay = findViewById(R.id.ttdp_video_single_card_play);
                if (videoItem != null) {
                    Summary summary = videoItem.summary;
                    String summaryCoverUrl = summary != null ? summary.title : null;
                    if (summaryCoverUrl == null && videoItem.segments != null && !videoItem.segments.isEmpty()) {
                        summaryCoverUrl = videoItem.segments.get(0).path;
                    }
                    ImageRequest request = ImageLoader.with(AppContextHolder.context)
                            .load(summaryCoverUrl);
                    request.setKey(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129));
                    request.data.config = Bitmap.Config.RGB_565;
                    request.visible = true;
                    request.centerCrop();
                    request.into(ivCover, null);
                    if (cardParams != null && cardParams.mIsHidePlay) {
                        ivPlay.setVisibility(GONE);
                    }
                    if (cardParams != null && cardParams.mIsHideTitle) {
                        tvTitle.setVisibility(GONE);
                        tvBg.setVisibility(GONE);
                    }
                    tvTitle.setText(videoItem.title);
                    setOnClickListener(new CardClickListener(this));
                }
            }
        }
        if (reporter == null) {
            String tag = StringDecoder.decode(new byte[]{}, 231);
            if (this.layoutType == 0) {
                tag = StringDecoder.decode(new byte[]{}, 2);
            } else if (this.layoutType == 1) {
                tag = StringDecoder.decode(new byte[]{}, 72);
            }
            reporter = new AdEventParams(null, cardKey, tag, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163));
        if (cardParams != null && cardParams.mListener != null && videoItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166), videoItem.updatedAt);
            cardParams.mListener.onDPClientShow(map);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179));
    }

    public static void openDetail(SingleCardView cardView) {
        if (cardView.layoutType == 0) {
            DPDrawPlayActivity.ooOo0ooo = cardView.videoItem;
            DPDrawPlayActivity.oo00oOOO = cardView.cardParams.mVideoCardInnerAdCodeId;
            DPDrawPlayActivity.ooOoooO = cardView.cardParams.mVideoCardInnerNativeAdCodeId;
            DPDrawPlayActivity.oOoOOO00 = cardView.cardParams.mScene;
            DPDrawPlayActivity.O000O = 10;
            DPDrawPlayActivity.oO0o0OOo = cardView.cardParams.mListener;
            DPDrawPlayActivity.o0oOO = cardView.cardParams.mAdListener;
            DPDrawPlayActivity.oOO0o0OO = cardView.cardParams.mReportTopPadding;
            TextBuilders.startActivityWithFlags(AppContextHolder.context, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            DPDrawPlayActivity.ooOo0ooo = cardView.videoItem;
            DPDrawPlayActivity.oo00oOOO = cardView.cardParams.mVideoCardInnerAdCodeId;
            DPDrawPlayActivity.ooOoooO = cardView.cardParams.mVideoCardInnerNativeAdCodeId;
            DPDrawPlayActivity.oOoOOO00 = cardView.cardParams.mScene;
            DPDrawPlayActivity.O000O = 4;
            DPDrawPlayActivity.oO0o0OOo = cardView.cardParams.mListener;
            DPDrawPlayActivity.o0oOO = cardView.cardParams.mAdListener;
            DPDrawPlayActivity.oOO0o0OO = cardView.cardParams.mReportTopPadding;
            TextBuilders.startActivityWithFlags(AppContextHolder.context, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        String clickTag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18);
        if (cardView.layoutType == 0) {
            clickTag = StringDecoder.decode(new byte[]{}, 23);
        }
        ChainReporter.report(
                clickTag,
                cardView.cardParams.mComponentPosition,
                cardView.cardParams.mScene,
                cardView.videoItem,
                null
        );
    }
}
