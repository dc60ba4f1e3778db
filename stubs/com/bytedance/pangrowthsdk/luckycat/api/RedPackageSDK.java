// Stand-in for the red-packet SDK (com.bytedance.pangrowthsdk), which no registry serves:
// the SDK entry: a plain, empty pendant view; no task is ever done.
package com.bytedance.pangrowthsdk.luckycat.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantWindowFocusListener;

public final class RedPackageSDK {
    public static boolean innerDpInitSuccess;

    private RedPackageSDK() {
    }

    public static void start(String activityId) {
    }

    public static void stop(String activityId) {
    }

    public static boolean isTaskDone() {
        return false;
    }

    public static void setInnerDpInitSuccess(boolean success) {
        innerDpInitSuccess = success;
    }

    public static IRedPackagePendantView createPendantView(Context context, String type) {
        return new PlainPendantView(context);
    }

    static final class PlainPendantView extends FrameLayout implements IRedPackagePendantView {
        IRedPackagePendantWindowFocusListener listener;

        PlainPendantView(Context context) {
            super(context);
        }

        /**
         * Neither showTips nor hideTips does anything in this stub, so content and duration are
         * dropped and no tip ever appears, unlike the SDK's pendant, which shows the tip.
         */
        @Override
        public void showTips(String content, long durationMs) {
        }

        @Override
        public void hideTips() {
        }

        @Override
        public void setWindowFocusChangedListener(IRedPackagePendantWindowFocusListener listener) {
            this.listener = listener;
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
            if (listener != null) {
                listener.windowFocusChanged(hasWindowFocus, isInTouchMode());
            }
        }
    }
}
