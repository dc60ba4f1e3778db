/*
 * FrameLayout that inflates the push layout into itself on construction and holds the item,
 * params, tag and event params that ApiException assigns after creating it.
 */
package app.draw.widget.push;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.R;

import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.config.data.Item;

public class AppContainer extends FrameLayout {

    public Item item;
    public DPWidgetInnerPushParams params;
    public String tag;
    public AdEventParams eventParams;

    public AppContainer(@NonNull Context context) {
        super(context);
        View.inflate(AppContextHolder.context, R.layout.ttdp_push_view, this);
    }

}
