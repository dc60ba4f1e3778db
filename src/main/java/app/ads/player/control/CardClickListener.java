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
            DrawVideoHolder params = owner;
            Item item = owner.itemData;
            if (item != null) {
                EventBuilder event = new EventBuilder(params.adCodeId,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 201), params.pageName, params.extraParams);
                event.putLong(StringCipher.decode(new byte[]{}, 204), item.updatedAt);
                event.putString(StringCipher.decode(new byte[]{}, 145), item.category);
                event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), item.kind);
                event.putInt(StringCipher.decode(new byte[]{}, 134), item.revision);
                event.sendReport();
            }
        }
        if (owner.isSpecialItem()) {
            Account2 account = owner.itemData.account;
            if (account != null) {
                DPBrowserActivity.oOo00Ooo(account.profileUrl);
            }
        }
    }
}
