/*
 * Static helpers that log start and stop calls and forward them, along with the task-done query,
 * to RedPackageSDK. They also locate a pendant view inside a view tree to show or hide its tip
 * bubble. Both tip methods check the given view first, then a FrameLayout's first child, then that
 * child's first child. A pendant nested deeper, or placed at any index other than zero, is
 * therefore never reached. No state is kept between calls.
 */
package app.redpacket.pendant;

import android.view.View;
import android.widget.FrameLayout;

import app.files.codec.util.TextDecoder;
import app.files.TextBuilders;
import app.core.util.Logger2;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;
import com.t.n.StringDecoder;

public class PendantController {

    public static void start(String activityId) {
        // The activity ID is folded into a log message before the SDK call, so every start is
        // logged whatever the SDK then does.
        String message = TextBuilders.concat(new byte[]{}, 111, new StringBuilder(), activityId);
        Logger2.debug(StringDecoder.decode(new byte[]{}, 117), message);
        RedPackageSDK.start(activityId);
    }

    public static void stop(String activityId) {
        // Same pattern as start: log the ID first, then forward it to the SDK.
        String message = TextBuilders.join(new byte[]{}, 63, new StringBuilder(), activityId);
        Logger2.debug(StringDecoder.decode(new byte[]{}, 184), message);
        RedPackageSDK.stop(activityId);
    }
    
    /** 任务是否完成 */
    public static boolean isTaskDone() {
        // The answer comes straight from the SDK on each call; nothing is cached here.
        return RedPackageSDK.isTaskDone();
    }

    /** 显示气泡提示，挂件视图最多嵌套在两层 FrameLayout 中 */
    public static void showTips2(String content, View view) {
        // A null view only produces a log line and returns without touching the SDK.
        if (view == null) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 238));
            return;
        }
        if (view instanceof IRedPackagePendantView) {
            // Direct match at depth zero. Every match passes the same duration value, 3000, to
            // showTips.
            Logger2.debug(TextDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 182));
            ((IRedPackagePendantView) view).showTips(content, 3000);

        } else if (view instanceof FrameLayout) {

            // Only child index 0 is inspected. getChildAt returns null for an empty FrameLayout,
            // so that null fails both instanceof checks and ends in the final log branch.
            View childView = ((FrameLayout) view).getChildAt(0);
            if (childView instanceof IRedPackagePendantView) {
                Logger2.debug(StringDecoder.decode(new byte[]{}, 7), TextDecoder.decode(new byte[]{}, 48));
                ((IRedPackagePendantView) childView).showTips(content, 3000);

            } else if (childView instanceof FrameLayout) {
                Logger2.debug(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 221));
                // The first child of the nested FrameLayout is the deepest view searched.
                childView = ((FrameLayout) childView).getChildAt(0);
                if (childView instanceof IRedPackagePendantView) {
                    Logger2.debug(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 115));
                    ((IRedPackagePendantView) childView).showTips(content, 3000);
                } else {
                    // Nothing matched at depth two, so the content is dropped after logging.
                    Logger2.debug(StringDecoder.decode(new byte[]{}, 5), TextDecoder.decode(new byte[]{}, 27));
                }
            } else {
                // The first child is neither a pendant nor a FrameLayout, so no tip is shown.
                Logger2.debug(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 129));
            }
        }

    }

    /** 隐藏气泡提示  */
    public static void hideTips2(View contentView) {
        // Follows the same search order as showTips2 but without logging. A null view fails every
        // instanceof check, so nothing happens.
        if (contentView instanceof IRedPackagePendantView) {
            ((IRedPackagePendantView) contentView).hideTips();
        } else if (contentView instanceof FrameLayout) {
            View childView = ((FrameLayout) contentView).getChildAt(0);
            if (childView instanceof IRedPackagePendantView) {
                ((IRedPackagePendantView) childView).hideTips();
            } else if (childView instanceof FrameLayout) {
                childView = ((FrameLayout) childView).getChildAt(0);
                if (childView instanceof IRedPackagePendantView) {
                    ((IRedPackagePendantView) childView).hideTips();
                }
            }
        }
    }
}
