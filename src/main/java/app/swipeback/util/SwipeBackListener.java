package app.swipeback.util;

import android.app.Activity;
import android.app.ActivityOptions;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.t.n.StringDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import app.decode.Base64Decryptor;
import app.util2.ToastHelper;

/**
 * 添加滑动返回支持
 */
public class SwipeBackListener implements DPSwipeBackLayout.oo0O0o0o {

    public final WeakReference<Activity> activityRef;

    public SwipeBackListener(@NonNull Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void oO0oOOO0(int edgeFlag, float fractionScreen) {
    }

    @Override
    public void a(int state) {
        Activity activity = activityRef.get();
        if (activity != null) {
            try {
                ToastHelper.cancelActivityToasts(activity);
            } catch (Throwable e) {
            }
            // 通过反射调用 Activity 的隐藏方法
            try {
                Method optionsGetter = Activity.class
                        .getDeclaredMethod(Base64Decryptor.decrypt(new byte[]{}, 168));
                optionsGetter.setAccessible(true);
                Object options = optionsGetter.invoke(activity);
                Class<?>[] declaredClasses = Activity.class.getDeclaredClasses();
                Class<?> innerClass = null;
                for (Class<?> clazz : declaredClasses) {
                    if (clazz.getSimpleName()
                            .contains(StringDecoder.decode(new byte[]{}, 151))) {
                        innerClass = clazz;
                    }
                }
                Method targetMethod = Activity.class
                        .getDeclaredMethod(Base64Decryptor.decrypt(new byte[]{}, 133), innerClass, ActivityOptions.class);
                targetMethod.setAccessible(true);
                targetMethod.invoke(activity, null, options);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void a() {
        Activity activity = activityRef.get();
        // 1. finish Activity if needed
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void b() {
    }
}
