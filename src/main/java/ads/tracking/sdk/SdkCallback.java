/*
 * Declares SDK initialisation from an Application and event tracking with string parameters.
 */
package ads.tracking.sdk;

import android.app.Application;

import java.util.HashMap;

public interface SdkCallback {

    void trackEvent(String eventName, HashMap<String, String> params);

    void initSdk(Application application);

}
