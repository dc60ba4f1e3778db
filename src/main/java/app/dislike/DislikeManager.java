package app.dislike;

import android.app.Activity;
import android.view.View;

// 不感兴趣弹窗的管理：同一时刻只显示一个
public class DislikeManager {
    private static volatile DislikeManager instance;
    private DislikeDialog current;

    public static DislikeManager getInstance() {
        if (instance == null) {
            synchronized (DislikeManager.class) {
                if (instance == null) {
                    instance = new DislikeManager();
                }
            }
        }
        return instance;
    }

    /** Shows the dislike choice next to [anchor]; [callback] hears the choice. */
    public void showDislike(Activity activity, View anchor, DislikeDialog.Callback callback) {
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = new DislikeDialog(activity, callback);
        current.showAsDropDown(anchor);
    }
}
