package ad.video.card.fill;

import android.view.View;

import com.bytedance.sdk.dp.R;

import app.dislike.DislikeDialog;
import app.dislike.DislikeManager;

/**
 * 不喜欢按钮 点击事件实现
 */
public class DislikeClickListener implements View.OnClickListener {

    //列表项
    public final VideoCardView card;

    public DislikeClickListener(VideoCardView card) {
        this.card = card;
    }
    @Override
    public void onClick(View v) {
        if (card.cardParams == null) {
            return;
        }
        if (card.cardParams.mActivity == null) {
            return;
        }

        if (card.cardParams.mDislikeListener == null) {
            return;
        }

        DislikeManager.getInstance().showDislike(card.cardParams.mActivity, v, new DislikeDialog.Callback() {
            @Override
            public void onDislike() {
                card.cardParams.mDislikeListener.onSelected(card.getResources().getString(R.string.ttdp_dislike_index_dislike_text));
            }
        });
    }

}
