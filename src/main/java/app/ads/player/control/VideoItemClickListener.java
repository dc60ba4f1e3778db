package app.ads.player.control;

import android.view.View;

import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.util2.Logger2;
import app.video.net.event.EventBuilder;
import com.t.n.StringDecoder;

/*
 * Reports the tap on a feed item, then resets the presenter and rebinds it
 * for the tapped item.
 */
public class VideoItemClickListener implements View.OnClickListener {

    public final DrawVideoAdHolder3 presenter;
    public final NativeAd item;
    public final int position;

    public VideoItemClickListener(DrawVideoAdHolder3 presenter, NativeAd item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PageTracker tracker = PageTracker.getInstance();
        AdSlotConfig slot = presenter.dataSourceTag;
        Item currentItem = item.getLifecycleListener();

        String pageName = tracker.getPageName(slot);
        String eventName = StringDecoder.decode(new byte[]{}, 173);
        String pageUrl = tracker.getPageUrl(slot);

        // The event carries the page info and fields of the current item.
        EventBuilder builder = new EventBuilder(pageName, eventName, pageUrl, slot == null ? null : slot.extras);
        builder.putString(StringDecoder.decode(new byte[]{}, 128), tracker.getPageId(slot));
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), currentItem != null ? currentItem.region : "");
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), currentItem != null ? currentItem.sourceUrl : "");
        builder.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229), currentItem != null ? currentItem.caption : "");
        builder.sendReport();
        Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 71) + (slot == null ? null : slot.codeId));

        presenter.shown = false;
        presenter.cardView.setVisibility(View.GONE);
        presenter.hideCards();
        presenter.resetFlags();
        presenter.showCardLayout(item);
        presenter.bindVideoView(true, item, position);
    }
}
