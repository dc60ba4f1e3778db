/*
 * Keeps luck listeners and a callback in static fields; obtainLuckView forwards each view request
 * to whatever callback formatCount holds.
 */
package app.cache.live;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.IDPLuckListener;

public class Options {

    public static IDPLuckListener primaryListener;

    public static DPLuck.Callback formatCount;

    public static IDPLuckListener secondaryListener;

    public static IDPLuckListener tertiaryListener;

    public static View obtainLuckView(Context context, int adCodeId) {
        // The field is read once into a local, so the null check and the call use the same object;
        // with no callback set the method returns null.
        DPLuck.Callback callback = formatCount;
        if (callback != null) {
            return callback.getLuckView(context, adCodeId);
        }
        return null;
    }
}
