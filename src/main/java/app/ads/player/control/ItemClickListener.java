package app.ads.player.control;

import android.view.View;

import app.analytics.messages.EventTexts;
import app.files.TextBuilders;
import app.decode.Base64Decryptor;
import app.config.data.Item;
import app.video.net.event.EventBuilder;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ItemClickListener implements View.OnClickListener {
    public final DrawVideoHolder holder;
    public final Item item;

    /**
     * Creates a item click listener.
     *
     * @param holder list holder for the video
     * @param item   item data
     */
    public ItemClickListener(DrawVideoHolder holder, Item item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.isSpecialItem()) {
            DrawVideoHolder params = holder;
            Item item = holder.itemData;
            Objects.requireNonNull(params);
            if (item != null) {
                EventBuilder event = new EventBuilder(params.adCodeId,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32), params.pageName, params.extraParams);
                event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), item.mime);
                event.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101), item.updatedAt);
                event.putLong(StringDecoder.decode(new byte[]{}, 58), item.sizeBytes);
                event.putInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176), item.revision);
                event.sendReport();
            }
        }
        DrawVideoHolder.openAuthorPage(holder, view, item);
        if (holder.drawParams != null && holder.drawParams.mListener != null) {
            if (holder.itemData != null) {
                Map<String, Object> raw = new HashMap<>();
                raw.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8), holder.itemData.updatedAt);
                raw.put(StringDecoder.decode(new byte[]{}, 221), EventTexts.describeAction(holder.commentCount, holder.itemId));
                holder.drawParams.mListener.onDPClickAuthorName(raw);
                String private_event_str = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153);
                StringBuilder sb = new StringBuilder();
                TextBuilders.logMapError(new byte[]{}, 151, sb, raw, private_event_str, null);
            }
        }
        DrawVideoHolder params2 = holder;
        Item item2 = holder.itemData;
        int index = holder.commentCount;
        int id = holder.itemId;
        Objects.requireNonNull(params2);
        if (item2 == null) {
            return;
        }
        String action = EventTexts.describeAction(index, id);
        String status = EventTexts.describeMode(item2, index, id);
        String mode = EventTexts.describeStatus(index, id);
        Map<String, Object> data = params2.extraParams;
        EventBuilder event = new EventBuilder(params2.adCodeId, StringDecoder.decode(new byte[]{}, 212), params2.pageName, data);
        String private_event_str2 = StringDecoder.decode(new byte[]{}, 96);
        event.putString(private_event_str2, item2.mime);
        String str = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39);
        event.putLong(str, item2.updatedAt);
        String str2 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153);
        event.putLong(str2, item2.sizeBytes);
        String private_event_str3 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134);
        event.putInt(private_event_str3, item2.revision);
        String private_event_str4 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244);
        event.putString(private_event_str4, status);
        String str3 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130);
        event.putString(str3, action);
        String str4 = StringDecoder.decode(new byte[]{}, 147);
        event.putString(str4, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242));
        String str5 = StringDecoder.decode(new byte[]{}, 227);
        event.putString(str5, mode);
        String str6 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34);
        event.putString(str6, EventTexts.describeCategory(index));
        TextBuilders.setIntLog(index, event, StringDecoder.decode(new byte[]{}, 85));
    }
}
