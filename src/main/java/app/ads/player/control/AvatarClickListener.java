package app.ads.player.control;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.t.n.StringDecoder;

import app.config.data.Item;
import app.video.net.event.EventBuilder;
import app.analytics.messages.EventTexts;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.util.HashMap;

public class AvatarClickListener implements View.OnClickListener {
    public final DrawVideoHolder context;
    public final Item item;

    public AvatarClickListener(DrawVideoHolder context, Item item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // 埋点上报
        if (context.isSpecialItem()) {
            Item itemData = context.itemData;
            if (itemData != null) {
                EventBuilder event = new EventBuilder(context.adCodeId,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8),
                        context.pageName, context.extraParams);
                event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242), itemData.mime);
                event.putLong(StringDecoder.decode(new byte[]{}, 72), itemData.updatedAt);
                event.putLong(StringDecoder.decode(new byte[]{}, 94), itemData.sizeBytes);
                event.putInt(StringDecoder.decode(new byte[]{}, 245), itemData.revision);
                event.sendReport();
            }
        }
        DrawVideoHolder.openAuthorPage(context, v, item);
        DPWidgetDrawParams drawParams = context.drawParams;
        boolean shouldCallListener = (drawParams != null) &&
            (drawParams.mListener != null) && (context.itemData != null);
        if (shouldCallListener) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), context.itemData.updatedAt);
            params.put(StringDecoder.decode(new byte[]{}, 74), EventTexts.describeAction(context.commentCount, context.itemId));
            context.drawParams.mListener.onDPClickAvatar(params);
            String logTag = StringDecoder.decode(new byte[]{}, 246);
            TextBuilders.logMapError(new byte[]{}, 85, new StringBuilder(), params, logTag, null);
        }
        
        // 点击作者头像埋点
        Item itemData = context.itemData;
        int commentCount = context.commentCount;
        int itemId = context.itemId;
        if (itemData != null) {
            String category = EventTexts.describeAction(commentCount, itemId);
            String itemDescription = EventTexts.describeMode(itemData, commentCount, itemId);
            String source = EventTexts.describeStatus(commentCount, itemId);
            EventBuilder event = new EventBuilder(context.adCodeId,
                    StringDecoder.decode(new byte[]{}, 54),
                    context.pageName, context.extraParams);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), itemData.mime);
            event.putLong(StringDecoder.decode(new byte[]{}, 141), itemData.updatedAt);
            event.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193), itemData.sizeBytes);
            event.putInt(StringDecoder.decode(new byte[]{}, 145), itemData.revision);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), itemDescription);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150), category);
            event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163),
                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219));
            event.putString(StringDecoder.decode(new byte[]{}, 206), source);
            event.putString(StringDecoder.decode(new byte[]{}, 208), EventTexts.describeCategory(commentCount));
            TextBuilders.setIntLog(commentCount, event, StringDecoder.decode(new byte[]{}, 236));
        }
    }
}
