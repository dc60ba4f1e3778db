/*
 * Exposes the widget factory interface through one object that forwards every call to an
 * implementation created by reflection. The constructor loads a class by name, builds an instance
 * and stores it in a static field that all methods read. Some methods call that delegate directly,
 * so any exception reaches the caller. The others resolve a class and method by name through
 * Reflector, invoke it on the delegate, and on any Throwable log a warning and return null or
 * nothing. Because the static instance is built when the class initializes, the delegate is first
 * created then.
 */
package app.live.wrapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPApiScene;
import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;
import app.util2.Logger2;
import app.util2.Reflector;

import org.json.JSONObject;

public class WidgetFactoryProxy implements IDPWidgetFactory {
    /**
     * Built eagerly at class initialization, so the constructor runs and the delegate is created
     * the first time this class is used; volatile makes a later reassignment of this field visible
     * to other threads.
     */
    public static volatile WidgetFactoryProxy instance = new WidgetFactoryProxy();

    /**
     * Shared by every instance and written on each constructor run, so creating another proxy
     * replaces the delegate that existing ones use. It stays null if construction never succeeded,
     * and the directly forwarding methods below then throw NullPointerException.
     */
    public static IDPWidgetFactory delegate;

    public WidgetFactoryProxy() {
        try {
            // Class resolution, constructor selection and instantiation all go through this one
            // Reflector in that order; a failure at any step jumps to the catch.
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 4));
            r.selectConstructor();
            // If the created object does not implement IDPWidgetFactory, the cast throws
            // ClassCastException before the assignment, so delegate keeps its earlier value, which
            // is null on the first run.
            delegate = (IDPWidgetFactory) r.newInstance();
        } catch (Throwable e) {
            // delegate stays null when the implementation cannot be created
        }
    }

    @Override
    public IDPWidget createDoubleFeed(@Nullable DPWidgetGridParams widgetParams) {
        // Looks up a class and method by name rather than calling delegate.createDoubleFeed; any
        // failure in lookup, invocation or the cast below is caught, so callers get null instead
        // of an exception and must check for it.
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 214));
            // The parameter type array picks the exact overload, here one taking a
            // DPWidgetGridParams, so a method of the same name with other parameters is not
            // matched.
            r.selectMethod(StringDecoder.decode(new byte[]{}, 18), new Class[]{DPWidgetGridParams.class});
            Object result = r.invoke(delegate, widgetParams);
            return (IDPWidget) result;
        } catch (Throwable e) {
            // Logs the caught throwable as a warning; nothing is rethrown.
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 193), e);
            return null;
        }
    }

    @Override
    public IDPWidget createDraw(@Nullable DPWidgetDrawParams widgetParams) {
        // Forwarded without a try block, so a null delegate or an exception from the
        // implementation propagates to the caller, unlike createDoubleFeed, which returns null on
        // failure.
        return delegate.createDraw(widgetParams);
    }

    @Override
    public IDPWidget createGrid(@Nullable DPWidgetGridParams widgetParams) {
        return delegate.createGrid(widgetParams);
    }

    @Override
    public IDPWidget createLiveCard(@Nullable DPWidgetLiveCardParams widgetParams) {
        // Same reflective pattern as createDoubleFeed, with DPWidgetLiveCardParams as the single
        // parameter type; the cast to IDPWidget sits inside the try, so a non-widget return also
        // ends in the catch.
        try {
            Reflector r = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
            r.selectMethod(StringDecoder.decode(new byte[]{}, 58), new Class[]{DPWidgetLiveCardParams.class});
            Object result = r.invoke(delegate, widgetParams);
            return (IDPWidget) result;
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 218), e);
            // A null return here means the lookup, the call or the cast failed; callers cannot
            // tell it apart from the implementation itself returning null.
            return null;
        }
    }

    @Override
    public void createLiveEntrance(@NonNull Context context, @NonNull ILiveEntranceCallback callback) {
        // The callback is handed straight to the delegate and no exception is caught here.
        delegate.createLiveEntrance(context, callback);
    }

    @Override
    public IDPWidget createNewsOneTab(@Nullable DPWidgetNewsParams widgetParams) {

        // Returns null on any failure, the same as createLiveCard.
        try {
            Reflector r = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172));
            r.selectMethod(StringDecoder.decode(new byte[]{}, 237), new Class[]{DPWidgetNewsParams.class});
            Object result = r.invoke(delegate, widgetParams);
            return (IDPWidget) result;
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 123), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41), e);
            return null;
        }
    }

    @Override
    public IDPWidget createNewsTabs(@Nullable DPWidgetNewsParams widgetParams) {
        return delegate.createNewsTabs(widgetParams);
    }

    @Override
    public void enterByApi(DPWidgetNewsParams widgetParams, String route, IEnterListener listener) {
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 134));
            // The three-entry type array must match the order widgetParams, route, listener,
            // because invoke passes the arguments in that same order.
            r.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97), new Class[]{DPWidgetNewsParams.class, String.class, IEnterListener.class});
            r.invoke(delegate, widgetParams, route, listener);
        } catch (Throwable e) {
            // If the failure came before the call, the listener was never handed to the delegate,
            // so the caller learns of it only through this warning.
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 81), e);
        }
    }

    @Override
    public void enterNewsDetail(@Nullable DPWidgetNewsParams widgetParams, long groupId, String behotTime) {
        // Direct forwarding with no try block.
        delegate.enterNewsDetail(widgetParams, groupId, behotTime);
    }

    @Override
    public void enterVideoDetail(@Nullable DPWidgetVideoParams widgetParams, long groupId, String behotTime) {
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 237));
            // long.class selects a method declared with a primitive long parameter, not one taking
            // Long.
            r.selectMethod(StringDecoder.decode(new byte[]{}, 228), new Class[]{DPWidgetVideoParams.class, long.class, String.class});
            r.invoke(delegate, widgetParams, groupId, behotTime);
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), StringDecoder.decode(new byte[]{}, 27), e);
        }
    }

    @Override
    public String getApiParams() {
        try {
            Reflector r = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140));
            // An empty type array selects the no-argument overload, keeping this lookup apart from
            // getApiParams(DPApiScene) below.
            r.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130), new Class[]{});
            Object result = r.invoke(delegate);
            return (String) result;
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 85), StringDecoder.decode(new byte[]{}, 11), e);
        }
        // Reached only when the try block throws; a successful call returns from inside it.
        return null;
    }

    @Override
    public void loadBanner(@Nullable DPWidgetBannerParams widgetParams, @Nullable Callback callback) {

        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 160));
            // The type array and the argument order must agree: params first, then the Callback.
            r.selectMethod(StringDecoder.decode(new byte[]{}, 228), new Class[]{DPWidgetBannerParams.class, Callback.class});
            r.invoke(delegate, widgetParams, callback);
        } catch (Throwable e) {
            // Errors are logged and swallowed; if the call never reached the delegate, the
            // callback receives nothing.
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 148), e);
        }
    }

    @Override
    public void loadBubble(@Nullable DPWidgetBubbleParams widgetParams, @Nullable Callback callback) {
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 62));
            r.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103), new Class[]{DPWidgetBubbleParams.class, Callback.class});
            // The target object is the delegate, not this proxy, so the selected method runs on
            // the created implementation.
            r.invoke(delegate, widgetParams, callback);
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112), e);
        }
    }

    @Override
    public void loadCustomVideoCard(@Nullable DPWidgetVideoCardParams widgetParams, @Nullable Callback callback) {

        try {
            Reflector r = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105));
            r.selectMethod(StringDecoder.decode(new byte[]{}, 153), new Class[]{DPWidgetVideoCardParams.class, Callback.class});
            // Nullable params and callback are passed through unchanged; how null is handled is
            // left to the invoked method.
            r.invoke(delegate, widgetParams, callback);
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), e);
        }
    }

    @Override
    public void loadInnerPush(@Nullable DPWidgetInnerPushParams widgetParams, @Nullable Callback callback) {
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 34));
            r.selectMethod(StringDecoder.decode(new byte[]{}, 101), new Class[]{DPWidgetInnerPushParams.class, Callback.class});
            r.invoke(delegate, widgetParams, callback);
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 215), e);
        }
    }

    @Override
    public void loadNativeNews(@Nullable DPWidgetNewsParams widgetParams, @Nullable IDPNativeData.DPNativeDataListener listener) {
        // Direct call; the listener is passed as is and exceptions propagate.
        delegate.loadNativeNews(widgetParams, listener);
    }

    @Override
    public void loadNativeVideo(@Nullable DPWidgetVideoParams widgetParams, @Nullable IDPNativeData.DPNativeDataListener listener) {

        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 193));
            r.selectMethod(StringDecoder.decode(new byte[]{}, 190), new Class[]{DPWidgetVideoParams.class, IDPNativeData.DPNativeDataListener.class});
            // Unlike loadNativeNews above, which calls the delegate directly, this path catches
            // and logs failures.
            r.invoke(delegate, widgetParams, listener);
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 32), e);
        }
    }

    @Override
    public void loadSmallVideoCard(@Nullable DPWidgetVideoCardParams widgetParams, @Nullable Callback callback) {
        delegate.loadSmallVideoCard(widgetParams, callback);
    }

    @Override
    public void loadTextChain(@Nullable DPWidgetTextChainParams widgetParams, @Nullable Callback callback) {
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 65));
            r.selectMethod(StringDecoder.decode(new byte[]{}, 120), new Class[]{DPWidgetTextChainParams.class, Callback.class});
            r.invoke(delegate, widgetParams, callback);
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60), e);
        }
    }

    @Override
    public void loadUniversalVideo(@Nullable DPWidgetUniversalParams widgetParams, @Nullable Callback callback) {

        try {
            Reflector r = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127));
            r.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 114), new Class[]{DPWidgetUniversalParams.class, Callback.class});
            r.invoke(delegate, widgetParams, callback);
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 88), e);
        }
    }

    @Override
    public void loadVideoCard(@Nullable DPWidgetVideoCardParams widgetParams, @Nullable Callback callback) {
        // Direct forwarding like loadSmallVideoCard; only the reflective methods guard against
        // failure.
        delegate.loadVideoCard(widgetParams, callback);
    }

    @Override
    public void loadVideoSingleCard(@Nullable DPWidgetVideoSingleCardParams widgetParams, @Nullable Callback callback) {
        delegate.loadVideoSingleCard(widgetParams, callback);
    }

    @Override
    public void loadVideoSingleCard4News(@Nullable DPWidgetVideoSingleCardParams widgetParams, @Nullable Callback callback) {
        delegate.loadVideoSingleCard4News(widgetParams, callback);
    }

    @Override
    public void notifyUserInfo(@NonNull DPUser user) {
        // The user object goes straight to the delegate; with no try block, a null delegate throws
        // NullPointerException here.
        delegate.notifyUserInfo(user);
    }

    @Override
    public void pushNews(@Nullable DPWidgetNewsParams widgetParams) {
        delegate.pushNews(widgetParams);
    }

    @Override
    public void uploadLog(String eventTag, String eventName, JSONObject extraParams) {
        delegate.uploadLog(eventTag, eventName, extraParams);
    }

    @Override
    public String getApiParams(DPApiScene apiScene) {
        try {
            Reflector r = Reflector.forName(StringDecoder.decode(new byte[]{}, 34));
            // A type array holding DPApiScene selects the one-argument overload of the same name.
            r.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77), new Class[]{DPApiScene.class});
            Object result = r.invoke(delegate, apiScene);
            return (String) result;
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 172), e);
        }
        // Same fallback as the no-argument getApiParams: null after a logged failure.
        return null;
    }
}
