package app.ads.player.control;

import android.view.View;

/**
 * 点击后显示按钮区域与展开布局，隐藏大卡片并开启跑马灯
 */
public class MarqueeExpandListener implements View.OnClickListener {
    public final DrawVideoAdHolder3 holder;

    public MarqueeExpandListener(DrawVideoAdHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.marqueeExpanded = true;
        holder.btnLayout.setVisibility(View.VISIBLE);
        holder.expandedLayout.setVisibility(View.VISIBLE);
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.marqueeText.setSelected(true);
    }
}
