/*
 * Handles a click on a card in a draw-video holder, acting only when the holder reports a special
 * item. It first sends an analytics event built from the holder's comment parameters, carrying the
 * item's id, category, request id and source. It then opens the profile URL of the item's account
 * through the SDK browser activity.
 */
package app.ads.player.control;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.t.n.StringCipher;

import app.config.data.Account2;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.video.net.event.EventBuilder;

public class CardClickListener implements View.OnClickListener {
    public final DrawVideoHolder owner;

    public CardClickListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.isSpecialItem()) {
            CommentParams params = owner.commentParams;
            Item item = owner.itemData;
            // No event is sent when the holder has no item data.
            if (item != null) {
                EventBuilder event = new EventBuilder(params.category,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201), params.scene, params.extras);
                event.putLong(StringCipher.decode(new byte[]{}, 204), item.itemId);
                event.putString(StringCipher.decode(new byte[]{}, 145), item.category);
                event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), item.requestId);
                event.putInt(StringCipher.decode(new byte[]{}, 134), item.source);
                event.send();
            }
        }
        if (owner.isSpecialItem()) {
            // This step reads itemData without checking it for null; only a null account skips
            // opening the browser.
            Account2 account = owner.itemData.account;
            if (account != null) {
                DPBrowserActivity.oOo00Ooo(account.profileUrl);
            }
        }
    }
}
