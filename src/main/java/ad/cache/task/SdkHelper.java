package ad.cache.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import ad.draw.feed.loader.AdLoaderFactory;
import ad.express.loader.LoaderFactory;
import ad.slot.loader.AdLoaderFactoryImpl;

public class SdkHelper {
    public static void centerChild(FrameLayout container) {
        if (container == null) {
            return;
        }
        try {
            View child = container.getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            lp.width = -2;
            lp.height = -2;
            lp.gravity = 17;
            child.setLayoutParams(lp);
        } catch (Throwable th) {
        }
    }

    // Picks the loader for the first ad SDK found on the classpath.
    public static AdLoader createProvider() {
        if (isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 175))) {
            return new AdLoaderFactoryImpl();
        }
        if (isClassPresent(StringDecoder.decode(new byte[] {}, 202))) {
            return new LoaderFactory();
        }
        if (isClassPresent(StringDecoder.decode(new byte[] {}, 186))) {
            return new AdLoaderFactory();
        }
        return new FallbackProvider();
    }

    public static boolean isSdkAvailable() {
        return isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 22)) || isClassPresent(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 252)) || isClassPresent(StringDecoder.decode(new byte[] {}, 66));
    }

    public static boolean isClassPresent(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
