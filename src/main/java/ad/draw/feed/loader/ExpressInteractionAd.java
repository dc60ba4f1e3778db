/*
 * Wraps a TTNativeExpressAd held by the ExpressAdHolder base so it can be shown as an interaction
 * ad and later closed. initialize shows the ad, and release reflects over the ad object's declared
 * fields to reach the dialog it holds and dismiss it.
 */
package ad.draw.feed.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.t.n.StringDecoder;

import java.lang.reflect.Field;

import app.util2.Reflector;

public class ExpressInteractionAd extends ExpressAdHolder {

    public ExpressInteractionAd(TTNativeExpressAd expressAd, long time) {
        super(expressAd, time);
    }

    @Override
    public void initialize(Context context) {
        // A context that is not an Activity, such as an application context, is silently ignored,
        // so nothing is shown.
        if(context instanceof Activity) {
            if(expressAd != null) {
                expressAd.showInteractionExpressAd((Activity)context);
            }
        }
    }

    @Override
    public void release() {
        if(expressAd != null) {
            try {
                // Find the ad's dialog field by its type and dismiss the dialog
                Field[] fields = expressAd.getClass().getDeclaredFields();
                if (fields != null) {
                    for (Field f : fields) {
                        // The generic type's string form is matched against a decoded text; only
                        // the first matching field is read as a Dialog, and the loop stops after
                        // it.
                        String fieldType = f.getGenericType().toString();
                        if (fieldType.contains(StringDecoder.decode(new byte[]{}, 16))) {
                            TTNativeExpressAd ad = expressAd;
                            Reflector reflector = Reflector.forClass(ad.getClass());
                            reflector.setTarget(ad);
                            reflector.target = ad;
                            reflector.selectField(f.getName());
                            Dialog dialog = (Dialog) reflector.readField(expressAd);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
