/*
 * Creates a pendant view through RedPackageSDK for a numeric type and returns it as an Android
 * View.
 */
package app.redpacket.pendant;

import android.content.Context;
import android.view.View;

import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantWindowFocusListener;

public class PendantFactory {
	
    public PendantFactory(PendantCallback callback) {
    }

    public View createView(Context context, int pendantType) {
        // The int type is passed as its decimal string, so type 2 becomes "2".
        IRedPackagePendantView pendantView = RedPackageSDK.createPendantView(context, String.valueOf(pendantType));

        // Registers a focus listener whose callback ignores every focus change.
        pendantView.setWindowFocusChangedListener(new IRedPackagePendantWindowFocusListener() {
            @Override
            public void windowFocusChanged(boolean hasFocus, boolean inTouchMode) {
            }
        });

        // The cast requires the SDK object to also be a View; otherwise it throws
        // ClassCastException.
        return (View) pendantView;
    }
}
