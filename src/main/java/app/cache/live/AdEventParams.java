package app.cache.live;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.text.codec.StringDecoder;

import java.util.Map;
import java.util.TimeZone;

import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.util2.WeakHandler;
import app.video.net.event.EventBuilder;

public class AdEventParams implements WeakHandler.MessageListener {

    private static final int MSG_SCHEDULE_REPORT = 1;

    public View view;
    public String adId;
    public String adType;
    public final Map<String, Object> extraParams;

    public final Handler handler;
    public String pendingName;

    public long lastReportTime;
    public int reportCount;

    public AdEventParams(View view, String adId, String adType, Map<String, Object> extraParams) {
        handler = new WeakHandler(Looper.getMainLooper(), this);
        this.view = view;
        this.adId = adId;
        this.adType = adType;
        this.extraParams = extraParams;
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == MSG_SCHEDULE_REPORT) {
            boolean viewShown = false;

            // minimum visible area percentage for this ad type
            int expose_rate_ = StringDecoder.decode(new byte[]{}, 227).equals(adType) || Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 33).equals(adType) ? ConfigManager.getInstance().settings.mainExposeRate : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170).equals(adType) ? ConfigManager.getInstance().settings.altExposeRate : ConfigManager.getInstance().settings.defaultExposeRate;
            try {
                if (view != null && view.isShown()) {
                    viewShown = true;
                }
                if (!viewShown) {
                    viewShown = false;
                } else {
                    boolean isShown = view != null && view.getVisibility() == View.VISIBLE && view.getParent() != null;
                    if (isShown) {
                        Rect rect = new Rect();
                        isShown = view.getGlobalVisibleRect(rect);
                        if (isShown) {
                            long showArea = (long) rect.height() * rect.width();
                            long totalArea = (long) view.getHeight() * view.getWidth();
                            isShown = totalArea > 0 && showArea * 100 >= totalArea * expose_rate_;
                        }
                    }
                    viewShown = isShown;
                }
            } catch (Throwable ignored) {
            }

            if (!viewShown) {
                handler.sendEmptyMessageDelayed(MSG_SCHEDULE_REPORT, 1000);
            } else {
                cancel();
                report(pendingName);
            }
        }
    }

    public void schedule(String name) {
        pendingName = name;
        handler.sendEmptyMessage(MSG_SCHEDULE_REPORT);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Reports a click on the ad, under its widget's scene. */
    public void setScene(String scene) {
        report(scene);
    }

    public void report(String eventName) {
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adType)) {
            return;
        }

        reportCount++;
        long now = System.currentTimeMillis();
        long timeDiff = lastReportTime - now;
        if (timeDiff < 86400000 && timeDiff > -86400000 && (((now + TimeZone.getDefault().getOffset(now)) / 86400000) == ((lastReportTime + TimeZone.getDefault().getOffset(lastReportTime)) / 86400000))) {
            // in same day
            if (reportCount > 3) {
                return;
            }
        } else {
            // not same day
            if (lastReportTime != 0) {
                reportCount = 0;
            }
        }
        lastReportTime = System.currentTimeMillis();

        EventBuilder event = new EventBuilder(adId, StringDecoder.decode(new byte[]{}, 164), eventName, extraParams);
        event.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130), adType);
        event.putString(StringDecoder.decode(new byte[]{}, 60), adId);
        event.sendReport();
    }
}
