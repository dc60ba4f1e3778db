/*
 * Switches an ad holder to the chosen native ad on click: it clears the shown flag, hides the
 * cards and resets flags, then shows the card layout and binds the video view for that ad at the
 * stored position.
 */
package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;

public class ItemClickListener2 implements View.OnClickListener {
    public final NativeAd item;
    public final int position;
    public final DrawVideoAdHolder3 host;

    public ItemClickListener2(DrawVideoAdHolder3 host, NativeAd item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        host.shown = false;
        host.cardView.setVisibility(View.GONE);
        host.hideCards();
        host.resetFlags();
        host.showCardLayout(item);
        host.bindVideoView(true, item, position);
    }
}
