/*
 * Supplies a placeholder card for Filler items: it inflates an empty layout and sizes it with the
 * same card width and height rules used elsewhere, and binds no data. The static size helpers call
 * each other only when style is 3 with a positive height, and that path always ends in
 * computeCardHeight's direct dp conversion.
 */
package ad.video.card.fill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.live.AppContextHolder;
import app.config.data.Filler;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;
import app.util2.DisplayUtil;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

/**
 * 横版视频卡片empty
 */
public class VideoCardEmptyItem extends ItemDelegate {

    /**
     * 位置/样式
     */
    public int style;

    /**
     * 公共参数
     */
    public DPWidgetVideoCardParams cardParams;

    /**
     * parent
     */
    public RecyclerView parent;

    @Override
    public Object createItem() {
        Context ctx = AppContextHolder.context;
        // Inflating against parent with attachToRoot false gives the view layout params from the
        // parent without adding it to the list.
        View view = LayoutInflater.from(ctx).inflate(R.layout.ttdp_video_card_empty_item, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // cardParams is dereferenced here, so it must be set before a view is created whenever
            // the inflated view has layout params.
            lp.width = computeCardWidth(style, cardParams.mCardHeight);
            lp.height = computeCardHeight(style, cardParams.mCardHeight);
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Filler;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {

    }

    /**
     * 根据列表的样式计算卡片高度
     */
    public static int computeCardHeight(int style, int height) {
        if (style == 3 && height > 0) { // 使用自定义的卡片高度
            return DisplayUtil.dpToPx(height);
        }
        // For style 2 on a 1080px-wide screen the width is 1080 / 2.586207 = 417, and the height
        // is 417 * 1.3562753 = 565 after truncation.
        return (int) (computeCardWidth(style, height) * 1.3562753f); // 按宽高比换算
    }

    /**
     * 根据列表的样式计算卡片宽度
     */
    public static int computeCardWidth(int style, int height) {
        // Styles other than 2 use 1.5182186, so a 1080px screen gives a width of 711. The ratio is
        // ignored on the custom-height branch.
        float ratio = style == 2 ? 2.586207f : 1.5182186f; // 屏幕占比
        if (style == 3 && height > 0) {
            // With style 3 and a height of 200dp, the height is dpToPx(200) and the width is that
            // height divided by the same factor, which keeps the aspect ratio.
            return (int) (computeCardHeight(style, height) / 1.3562753f);
        } else {
            return (int) (DisplayUtil.getScreenWidth(AppContextHolder.context) / ratio);
        }
    }

}
