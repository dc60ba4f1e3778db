package app.ads.player.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.config.data.Item;
import app.video.net.event.EventBuilder;
import app.util2.Logger2;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.tool.strings.StringDecoder;

import java.util.Map;

public class DrawVideoLiveHolder extends AbstractPlayerHost {

    public LiveViewManager liveView;
    public Item itemModel;
    public FrameLayout liveFrame;
    public int tabType = 0;

    public long enterTime = 0L;
    public long pauseTime = 0L;

    public DrawAdAdapter.DrawAdCallback listener;
    public String groupId;
    public String sourceId;
    public Map<String, Object> extras;

    public DrawVideoLiveHolder(int tabType, DrawAdAdapter.DrawAdCallback listener, DPWidgetDrawParams params, int i, String groupId, String sourceId, Map<String, Object> extras) {
        this.tabType = tabType;
        this.listener = listener;
        this.groupId = groupId;
        this.sourceId = sourceId;
        this.extras = extras;
    }

    @Override
    public void bindView(Object o, int i, @NonNull View view) {
        itemModel = (Item) o;
        liveFrame = view.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void rebind(boolean liveStatus, Object o, int i, @NonNull View view) {
        itemModel = (Item) o;
        Context context = view.getContext();
        if (null == liveView) {
            liveView = new LiveViewManager(context, itemModel);
        }

        if (null != liveView) {
            View viewLive = null;

            if (tabType == 100) {
                Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 88), null);
                viewLive = liveView.createView(StringDecoder.decode(new byte[]{}, 92), Base64Decryptor.decode(new byte[]{}, 48));
            } else {
                String liveRoomId = StringDecoder.decode(new byte[]{}, 57);
                if (StringDecoder.decode(new byte[]{}, 115).equals(itemModel.thumbnail)) {
                    liveRoomId = StringDecoder.decode(new byte[]{}, 183);
                }
                String liveStreamId = StringDecoder.decode(new byte[]{}, 206);
                if (StringDecoder.decode(new byte[]{}, 67).equals(itemModel.subtitle)) {
                    liveStreamId = Base64Decryptor.decode(new byte[]{}, 78);
                }
                String suffix = StringDecoder.decode(new byte[]{}, 28);
                StringBuilder builder = new StringBuilder();
                TextBuilders.append(new byte[]{}, 140, builder, liveRoomId);
                TextBuilders.appendAndLog(new byte[]{}, 30, builder, liveStreamId, suffix, null);
                viewLive = liveView.createView(liveRoomId, liveStreamId);
            }
            if (null != viewLive) {
                liveFrame.addView(viewLive);
                liveView.startPlay();
            }
        }
    }

    @Override
    public void onPlayStart() {
        if (null != liveView) {
            liveView.startPlay();
            liveView.renderer.show();

            if (null != listener) {
                ((GuidePopupController) listener).reportStay(itemModel);
            }
        }

        enterTime = System.currentTimeMillis();
        Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 106), Base64Decryptor.decode(new byte[]{}, 58), null);
    }

    @Override
    public void onPlayPause() {
        if (null != liveView) {
            liveView.renderer.hide();
        }

        pauseTime = System.currentTimeMillis();
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 235), null);
    }

    @Override
    public void onPlayComplete() {
        if (null != liveView) {
            liveView.release();
        }

        if (enterTime != 0L) {
            reportWatchDuration(System.currentTimeMillis() - enterTime);
            enterTime = 0L;
        } else if (pauseTime != 0L) {
            reportWatchDuration(System.currentTimeMillis() - pauseTime);
            pauseTime = 0L;
        }
        Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 109), StringDecoder.decode(new byte[]{}, 146), null);
    }

    @Override
    public void onPlayError() {
        if (null != liveView) {
            liveView.release();
        }

        if (enterTime != 0L) {
            reportWatchDuration(System.currentTimeMillis() - enterTime);
            enterTime = 0L;
        } else if (pauseTime != 0L) {
            reportWatchDuration(System.currentTimeMillis() - pauseTime);
            pauseTime = 0L;
        }
        Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 185), null);
    }

    @Override
    public void release() {
        if (null != liveView) {
            liveView.release();
            liveView.context = null;
            liveView.model = null;
            liveView.attached = false;
            liveView.renderer = null;
            liveView = null;
        }
        if (liveFrame != null) {
            liveFrame.removeAllViews();
        }
    }

    public final void reportWatchDuration(long duration) {
        if (duration < 10) {
            return;
        }
        EventBuilder eventBuilder = new EventBuilder(sourceId, StringDecoder.decode(new byte[]{}, 215), groupId, extras);
        eventBuilder.putString(StringDecoder.decode(new byte[]{}, 95), String.valueOf(duration));
        String str = "";
        if (tabType == 100) {
            str = Base64Decryptor.decode(new byte[]{}, 205);
        } else {
            str = Base64Decryptor.decode(new byte[]{}, 251);
        }
        eventBuilder.putString(StringDecoder.decode(new byte[]{}, 87), str);
        eventBuilder.putString(StringDecoder.decode(new byte[]{}, 221), itemModel.mime);
        eventBuilder.sendReport();
    }

}
