// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a content widget, shown through its fragment (the project's widgets implement it).
package com.bytedance.sdk.dp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IDPWidget {
    @NonNull
    androidx.fragment.app.Fragment getFragment();

    @NonNull
    android.app.Fragment getFragment2();

    @Nullable
    androidx.fragment.app.Fragment getReportFragment();

    @Nullable
    android.app.Fragment getReportFragment2();

    void refresh();

    boolean canBackPress();

    void backRefresh();

    void scrollToTop();

    void setAwakeData(String data);

    void destroy();
}
