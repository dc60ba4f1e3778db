/*
 * Routes load and render results, delivered as Bridge calls, to a TTAdNative.CSJSplashAdListener.
 * Codes 114102 to 114105 map to load success, load fail, render success and render fail. The
 * object at index 0, plus the one at index 1 for render fail, is wrapped into SplashAdResult or
 * SplashFailResult. Load success also reads an int from the ad's own values and compares it with
 * 5700 to choose between the typed callback and a reflective one. Every call with a listener ends
 * at the empty dispatchExtra and returns null.
 */
package com.bytedance.sdk.openadsdk.splash.loader;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.splash.loader.model.SplashFailResult;
import com.bytedance.sdk.openadsdk.splash.loader.model.SplashAdResult;
import com.text.strings.StringDecoder;

import java.lang.reflect.Method;

import app.container.AppContainer;

public class SplashLoadBridge implements Bridge {

    private ValueSet valueSet;

    private final TTAdNative.CSJSplashAdListener listener;

    public SplashLoadBridge(TTAdNative.CSJSplashAdListener listener) {
        this.listener = listener;
        this.valueSet = AppContainer.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (listener == null) {
            return null;
        }

        SplashAdResult splashAdResult;
        SplashFailResult splashFailResult;
        switch (i) {
            case 114102:
                Bridge objectValue1 = valueSet.objectValue(0, Bridge.class);
                splashAdResult = new SplashAdResult(objectValue1);
                // A missing ad object means no load callback at all, even though a result was
                // already built around null.
                if (objectValue1 == null) {
                    break;
                }

                try {
                    // Reads the int at index 1 of the ad bridge's own values. For example, 5800
                    // takes the typed callback, while 5600 takes the reflective path.
                    int intValue = objectValue1.values().intValue(1);
                    if (intValue >= 5700) {
                        listener.onSplashLoadSuccess(splashAdResult);
                    } else {
                        // Below 5700 a no-argument method of the listener is looked up and invoked by reflection.
                        Method declaredMethod = listener.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, 123));
                        // getDeclaredMethod throws NoSuchMethodException rather than returning
                        // null, and it searches only the listener's own class, not its
                        // superclasses. Such failures land in the catch below.
                        if (declaredMethod != null) {
                            declaredMethod.invoke(listener);
                        }
                    }
                } catch (Exception e) {
                    // Failures from reading values, the lookup or invoke are printed and
                    // swallowed, so the call still reaches dispatchExtra.
                    e.printStackTrace();
                }

                break;
            case 114103:
                Bridge objectValue2 = valueSet.objectValue(0, Bridge.class);
                // Unlike 114102, a null object here is still wrapped and passed to the listener.
                splashFailResult = new SplashFailResult(objectValue2);
                listener.onSplashLoadFail(splashFailResult);
                break;
            case 114104:
                Bridge objectValue3 = valueSet.objectValue(0, Bridge.class);
                splashAdResult = new SplashAdResult(objectValue3);
                listener.onSplashRenderSuccess(splashAdResult);
                break;
            case 114105:
                Bridge objectValue4 = valueSet.objectValue(0, Bridge.class);
                splashAdResult = new SplashAdResult(objectValue4);
                // Render failure carries the ad at index 0 and the failure details at index 1.
                Bridge objectValue5 = valueSet.objectValue(1, Bridge.class);
                splashFailResult = new SplashFailResult(objectValue5);
                listener.onSplashRenderFail(splashAdResult, splashFailResult);
                break;
            default:
                break;
        }

        dispatchExtra(i, valueSet, cls);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    /**
     * Empty hook run after every listener-backed call, with the same code, values and type.
     */
    public void dispatchExtra(int i, ValueSet valueSet, Class<?> cls) {
    }
}
