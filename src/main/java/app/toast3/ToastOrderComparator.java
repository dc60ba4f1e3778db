package app.toast3;

import java.util.Comparator;

/**
 * Toasts排序比较器
 * <p>
 * 按开始时间先后排序，toast2 正在显示时 toast1 排在其后
 */
public class ToastOrderComparator implements Comparator<ApiException> {

    public ToastOrderComparator(WindowToastHandler handler) {
    }

    @Override
    public int compare(ApiException toast1, ApiException toast2) {
        if (toast1.isShowing() != toast2.isShowing())
            return toast2.isShowing() ? 1 : -1;

        if (toast1.startTime == toast2.startTime)
            return 0;

        return toast1.startTime < toast2.startTime ? -1 : 1;
    }
}
