package app.ads.player.control;

import android.view.View;

import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.text.codec.StringDecoder;
import app.analytics.messages.EventTexts;
import app.files.TextBuilders;
import app.core.text.codec.TextDecoder;
import app.video.net.event.EventBuilder;

public class SearchClickListener implements View.OnClickListener {
    public final DrawVideoHolder ttdpDrawViewHolder;

    public SearchClickListener(DrawVideoHolder drawVideoHolder) {
        this.ttdpDrawViewHolder = drawVideoHolder;
    }

    @Override
    public void onClick(View view) {
        DPSearchActivity.ooOo0ooo(this.ttdpDrawViewHolder.itemData.path, this.ttdpDrawViewHolder.adCodeId, EventTexts.describeMode(this.ttdpDrawViewHolder.itemData, this.ttdpDrawViewHolder.commentCount, this.ttdpDrawViewHolder.itemId), this.ttdpDrawViewHolder.itemData.updatedAt, this.ttdpDrawViewHolder.itemData.license, StringDecoder.decode(new byte[]{}, 19), this.ttdpDrawViewHolder.pageName, EventTexts.describeAction(this.ttdpDrawViewHolder.commentCount, this.ttdpDrawViewHolder.itemId), EventTexts.describeCategory(this.ttdpDrawViewHolder.commentCount), EventTexts.describeType(this.ttdpDrawViewHolder.commentCount), this.ttdpDrawViewHolder.extraParams);

        EventBuilder builder = new EventBuilder(this.ttdpDrawViewHolder.adCodeId, TextDecoder.decode(new byte[]{}, 62), this.ttdpDrawViewHolder.pageName, this.ttdpDrawViewHolder.extraParams);
        builder.putLong(StringDecoder.decode(new byte[]{}, 47), this.ttdpDrawViewHolder.itemData.updatedAt);
        builder.putString(TextDecoder.decode(new byte[]{}, 227), this.ttdpDrawViewHolder.itemData.mime);
        builder.putString(TextDecoder.decode(new byte[]{}, 34), EventTexts.describeAction(this.ttdpDrawViewHolder.commentCount, this.ttdpDrawViewHolder.itemId));
        builder.putString(StringDecoder.decode(new byte[]{}, 239), EventTexts.describeMode(this.ttdpDrawViewHolder.itemData, this.ttdpDrawViewHolder.commentCount, this.ttdpDrawViewHolder.itemId));
        builder.putString(TextDecoder.decode(new byte[]{}, 62), this.ttdpDrawViewHolder.itemData.license);
        builder.putString(StringDecoder.decode(new byte[]{}, 100), TextDecoder.decode(new byte[]{}, 245));
        builder.putString(StringDecoder.decode(new byte[]{}, 88), EventTexts.describeCategory(this.ttdpDrawViewHolder.commentCount));
        TextBuilders.setIntLog(this.ttdpDrawViewHolder.commentCount, builder, StringDecoder.decode(new byte[]{}, 85));
    }
}
