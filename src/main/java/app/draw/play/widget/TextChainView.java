package app.draw.play.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.ViewFlipper2;
import com.t.n.StringDecoder;

import java.util.List;

import app.ad.config.AdConfigHolder;
import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.util2.DisplayUtil;
import app.util2.Options;

public class TextChainView extends FrameLayout {

    public DPWidgetTextChainParams params;
    public List<Item> items;
    public ViewFlipper2 flipper;
    public String scene;
    public AdEventParams chainController;

    public TextChainView(@NonNull Context context) {
        super(context);
        inflate(AppContextHolder.context, R.layout.ttdp_text_chain_view, this);
        flipper = findViewById(R.id.ttdp_view_flipper);
        flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_text_chain_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_text_chain_out));
    }

    public void bind(@NonNull List<Item> items, DPWidgetTextChainParams params, String scene) {
        this.items = items;
        this.params = params;
        this.scene = scene;
        this.chainController = new AdEventParams(null, scene, StringDecoder.decode(new byte[]{}, 9), null);

        flipper.removeAllViews();
        flipper.getInAnimation().setDuration(this.params.mAnimationDuration);
        flipper.getOutAnimation().setDuration(this.params.mAnimationDuration);
        // Each item stays for the show duration plus the time of its transition
        flipper.setFlipInterval((int) (this.params.mAnimationDuration + this.params.mShowDuration));

        for (Item item : items) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.ttdp_text_chain_item, null);
            view.findViewById(R.id.ttdp_container).setBackgroundColor(this.params.mBackgroundColor);

            ImageView ivIcon = view.findViewById(R.id.ttdp_icon);
            if (this.params.mIconDrawable != null) {
                ivIcon.setBackgroundDrawable(this.params.mIconDrawable);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
            layoutParams.width = DisplayUtil.dpToPx(this.params.mIconWidth);
            layoutParams.height = DisplayUtil.dpToPx(this.params.mIconHeight);
            ivIcon.setLayoutParams(layoutParams);
            ivIcon.setVisibility(this.params.mShowIcon ? View.VISIBLE : View.GONE);

            TextView tvTitle = view.findViewById(R.id.ttdp_text_chain_item_text);
            tvTitle.setText(item.title);

            tvTitle.setTextSize(this.params.mTitleTextSize);
            tvTitle.setTextColor(this.params.mTitleTextColor);
            if (this.params.mTitleTypeface != null) {
                tvTitle.setTypeface(this.params.mTitleTypeface);
            }

            TextView tvCount = view.findViewById(R.id.ttdp_text_chain_item_count);
            tvCount.setText(Options.formatCount(item.ratingCode, 2) + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189));

            tvCount.setTextSize(this.params.mWatchTextSize);
            tvCount.setTextColor(this.params.mWatchTextColor);

            if (this.params.mWatchTypeface != null) {
                tvCount.setTypeface(this.params.mWatchTypeface);
            }

            tvCount.setVisibility(this.params.mShowWatch ? View.VISIBLE : View.GONE);
            flipper.addView(view);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DPWidgetTextChainParams params = TextChainView.this.params;
                Item item = TextChainView.this.items.get(flipper.getDisplayedChild());
                DPDrawPlayActivity.oOo00Ooo(item, AdConfigHolder.getInstance().config.gpuName, AdConfigHolder.getInstance().config.bundleName, params.mScene, params.mListener, params.mAdListener);
                ChainReporter.reportClick(StringDecoder.decode(new byte[]{}, 155), params.mComponentPosition, params.mScene, item, null);
                chainController.setScene(TextChainView.this.params.mScene);
            }
        });
        if (ViewCompat.isAttachedToWindow(this)) {
            flipper.oOO0o0oo();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        flipper.oOO0o0oo();
    }
}
