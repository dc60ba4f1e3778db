/*
 * Bottom-anchored dialog that lists share channels in a horizontal RecyclerView. The constructor
 * builds the channel list from remote config, keeping entries that match one of four decoded
 * strings and dropping duplicates. If the config list is empty, it uses a fixed default list
 * instead. The three setters remove entries from that list, so they must run before onCreate
 * copies it into the adapter. Tapping an item reports it through selectionListener and dismisses
 * the dialog, and dismiss clears that listener.
 */
package app.feed.content.core.ui.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;
import app.config.remote.ConfigManager;

public class ShareDialog extends Dialog {
    public View cancelView;
    public TextView cancelText;
    public RecyclerView recyclerView;
    public ShareAdapter adapter;
    public List<String> channels;


    public ShareDialog.SelectionListener selectionListener;
    /**
     * Shared by the cancel view and the cancel text, so either one dismisses the dialog.
     */
    public View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.d5g);

        // Copies the configured list, so the filtering and removals below do not touch the
        // config's own list.
        channels = new ArrayList<>(ConfigManager.getInstance().settings.shareChannels);
        if (!channels.isEmpty()) {
            // Keep only the supported share types, without duplicates
            List<String> channelsTemp = channels;
            // channelsTemp is the same list as channels. It is cleared and refilled from the
            // snapshot tempNew, so filtering happens in place and keeps the original order.
            List<String> tempNew = new ArrayList<>(channelsTemp);
            channelsTemp.clear();

            for (int i = 0; i < tempNew.size(); i++) {
                String channel = tempNew.get(i);
                // Null entries are dropped, and the contains check keeps only the first
                // occurrence, for example [a, b, a] becomes [a, b] when both match.
                if ((channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, 82))
                        || channel.equals(StringDecoder.decode(new byte[]{}, 159))
                        || channel.equals(StringDecoder.decode(new byte[]{}, 203))
                        || channel.equals(StringDecoder.decode(new byte[]{}, 198))))
                        && !channelsTemp.contains(channel)) {
                    channelsTemp.add(channel);
                }
            }

        } else {
            // Default share types
            List<String> channels = new ArrayList<>();
            channels.add(Base64Decryptor.decode(new byte[]{}, 82));
            channels.add(StringDecoder.decode(new byte[]{}, 234));
            channels.add(Base64Decryptor.decode(new byte[]{}, 123));
            channels.add(Base64Decryptor.decode(new byte[]{}, 42));
            this.channels = channels;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After each dismiss, no selection is reported until selectionListener is set again.
        selectionListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bytedance.sdk.dp.R.layout.ttdp_draw_share_layout);
        if (getWindow() != null) {
            // An animation failure is ignored so the dialog still opens.
            try {
                getWindow().setWindowAnimations(R.style.rj_);
            } catch (Throwable e) {
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        cancelView = findViewById(com.bytedance.sdk.dp.R.id.ttdp_share_layout_cancel1);
        cancelText = (TextView) findViewById(com.bytedance.sdk.dp.R.id.ttdp_share_layout_cancel2);
        cancelView.setOnClickListener(dismissClickListener);
        cancelText.setOnClickListener(dismissClickListener);

        recyclerView = (RecyclerView) findViewById(com.bytedance.sdk.dp.R.id.ttdp_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // DialogCallback gives ShareItem a way back to this dialog for click handling.
        adapter = new ShareAdapter(getContext(), new DialogCallback(this));
        // The adapter gets a new List<Object> copy, so later changes to channels do not reach the
        // shown items.
        List<Object> channelsTemp = new ArrayList<>();
        channelsTemp.addAll(channels);
        adapter.addItems(channelsTemp);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, anchoring the window at the bottom at full width with no decor
        // padding; failures are ignored.
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(lp);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Removes one channel string, as the two setters below also do. Passing true leaves the list
     * unchanged, and a call made after onCreate does not change the shown items.
     */
    public void setDislikeEnabled(boolean dislikeEnabled) {
        if (!dislikeEnabled) {
            if (channels != null) {
                channels.remove(Base64Decryptor.decode(new byte[]{}, 57));
            }
        }
    }

    public void setPrivacySettingEnabled(boolean privacySettingEnabled) {
        if (!privacySettingEnabled) {
            if (channels != null) {
                channels.remove(Base64Decryptor.decode(new byte[]{}, 11));
            }
        }
    }

    public void setCopyLinkEnabled(boolean itemRefreshShareEnabled) {
        if (!itemRefreshShareEnabled) {
            if (channels != null) {
                channels.remove(StringDecoder.decode(new byte[]{}, 12));
            }
        }
    }


    /**
     * Receives the tapped channel string just before the dialog dismisses.
     */
    public interface SelectionListener {
        void onSelected(String type);
    }
}
