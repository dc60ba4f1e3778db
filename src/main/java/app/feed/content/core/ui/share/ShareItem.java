/*
 * Binds one channel string to an icon, a title and a click handler in the share row layout. The
 * icon and the title are chosen by separate equals chains, each comparing against four strings. A
 * type that matches none leaves its resource id at -1. A tap casts the listener to DialogCallback,
 * passes the type to the dialog's selectionListener when one is set, then dismisses the dialog.
 */
package app.feed.content.core.ui.share;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

public class ShareItem extends ItemDelegate {
    public ShareAdapter.ShareCallback listener;

    @Override
    public void convert(ItemViewHolder holder, final Object data, int pos) {
        // This cast relies on the same String check made in isForViewType.
        final String type = (String) data;
        // Stays -1 when no string matches and is passed to setBackgroundResource unchanged;
        // titleResId below follows the same rule.
        int iconResId = -1;
        if (type.equals(StringDecoder.decode(new byte[]{}, 38))) {
            iconResId = R.drawable.ttdp_share_report;
        } else if (type.equals(Base64Decryptor.decode(new byte[]{}, 95))) {
            iconResId = R.drawable.ttdp_share_copylink;
        } else if (type.equals(Base64Decryptor.decode(new byte[]{}, 11))) {
            iconResId = R.drawable.ttdp_share_privacy_setting;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 33))) {
            iconResId = R.drawable.ttdp_share_dislike;
        }
        holder.findView(R.id.ttdp_iv_icon).setBackgroundResource(iconResId);
        int titleResId = -1;
        if (type.equals(Base64Decryptor.decode(new byte[]{}, 150))) {
            titleResId = R.string.ttdp_str_report;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 88))) {
            titleResId = R.string.ttdp_str_copylink;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 149))) {
            titleResId = R.string.ttdp_str_privacy_setting;
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 186))) {
            titleResId = R.string.ttdp_dislike_index_dislike_text;
        }
        ((TextView) holder.findView(R.id.ttdp_tv_title)).setText(titleResId);
        holder.setOnClickListener(R.id.ttdp_ll_channel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener assigned after binding is still used.
                ShareAdapter.ShareCallback callback = listener;
                if (callback != null) {
                    // This cast throws ClassCastException for any other ShareCallback
                    // implementation.
                    DialogCallback dialogCallback = (DialogCallback) callback;
                    ShareDialog.SelectionListener selectionListener = dialogCallback.dialog.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.onSelected(type);
                    }
                    // Dismiss runs even when no selection listener is set, and it then clears that
                    // listener.
                    dialogCallback.dialog.dismiss();
                }
            }
        });
    }

    @Override
    public Object createItem() {
        // The row layout resource id is returned as the item object.
        return R.layout.ttdp_item_share_dialog;
    }

    @Override
    public boolean isForViewType(Object text, int position) {
        // Any String passes, so a channel with no matching icon or title still gets a row.
        return text instanceof String;
    }
}
