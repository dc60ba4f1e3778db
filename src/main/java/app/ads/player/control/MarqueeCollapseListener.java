package app.ads.player.control;

import android.view.View;

/**
 * 点击后显示大卡片与按钮区域，隐藏小卡片并开启跑马灯
 */
public class MarqueeCollapseListener implements View.OnClickListener {
    public final DrawVideoAdHolder3 holder;

    public MarqueeCollapseListener(DrawVideoAdHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.marqueeCollapsed = true;
        holder.bigCardLayout.setVisibility(View.VISIBLE);
        holder.btnLayout.setVisibility(View.VISIBLE);
        holder.smallCardLayout.setVisibility(View.GONE);
        holder.marqueeText.setSelected(true);
    }
}
