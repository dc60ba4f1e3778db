package app.optout.provider;

import android.content.Context;

/**
 * 权限检查接口
 */
public interface PermissionChecker {
    /**
     * 检查权限是否已授予
     *
     * @param context 上下文
     */
    boolean checkPermission(Context context);

    /**
     * 请求权限
     *
     * @param context 上下文
     */
    boolean requestPermission(Context context, boolean showCustomDialog);
}
