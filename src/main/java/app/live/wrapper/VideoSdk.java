/*
 * Calls the SDK's setup, version and teardown methods through reflection, with class and method
 * names produced at runtime. Each method catches every Throwable, so none of them throw to the
 * caller: init prints the stack trace, getSdkVersion returns a fallback string, and release logs a
 * warning.
 */
package app.live.wrapper;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.util2.Logger2;
import app.util2.Reflector;

public class VideoSdk {

    public static void init(Context context, DPSdkConfig config) {
        try {
            Reflector mDPSdk = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68));

            mDPSdk.selectMethod(StringDecoder.decode(new byte[]{}, 190), Context.class, DPSdkConfig.class);

            Object[] instance = new Object[2];
            instance[0] = context;
            instance[1] = config;
            // The arguments are passed in the same order as the Context and DPSdkConfig parameter
            // types selected above.
            mDPSdk.invoke(mDPSdk.target, instance);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getSdkVersion() {
        try {
            Reflector mDPSdk = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));

            mDPSdk.selectMethod(StringDecoder.decode(new byte[]{}, 71));
            Object[] instance = new Object[0];

            // The cast expects the selected method to return a String; any other type throws into
            // the catch, which returns the fallback string.
            String version = (String) mDPSdk.invoke(mDPSdk.target, instance);
            return version;
        } catch (Throwable e) {
            return StringDecoder.decode(new byte[]{}, 90);
        }
    }

    public static void release() {
        try {
            Reflector mDPSdk = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 129));

            mDPSdk.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));
            Object[] instance = new Object[0];

            mDPSdk.invoke(mDPSdk.target, instance);
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 151), e);
        }
    }
}
