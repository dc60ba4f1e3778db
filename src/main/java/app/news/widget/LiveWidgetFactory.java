/*
 * Contract for live-stream UI. It reports whether live is enabled, creates detail widgets, live
 * views and placeholders, and exposes LiveData for a given view. It also loads and binds a live
 * entrance, and initLive takes the SDK live config together with a context.
 */
package app.news.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public interface LiveWidgetFactory {
    boolean isLiveEnabled();

    /**
     * May return null, as the annotation allows, so callers must check the result.
     */
    @Nullable
    DetailWidget createWidget(@Nullable Context context, @NonNull String userId, @NonNull String scene);

    @Nullable
    LiveData getLiveStatus(@Nullable View view);

    @Nullable
    LiveData getLiveData(@Nullable View view);

    void bindView(@Nullable View view);

    void setHost(@NonNull DetailHost host);

    @Nullable
    View createLiveView(@Nullable Context context, int position, int screenWidth);

    @Nullable
    View createPlaceholder(@Nullable Context context, @Nullable String displayId, int position, int screenWidth, int index);

    void setVisible(@Nullable View handlerWidget, boolean handlerState);

    void removeView(@Nullable View currentWidget);

    /**
     * The entrance result arrives through the callback rather than as a return value.
     */
    void loadLiveEntrance(@NonNull Context context, @NonNull IDPWidgetFactory.ILiveEntranceCallback callback);

    void bindLiveEntrance(@Nullable View container, @Nullable String firstText, @Nullable String secondText, @Nullable String thirdText, @Nullable String fourthText, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

    void initLive(@NonNull DPSdkConfig.LiveConfig config, @NonNull Context context);
}
