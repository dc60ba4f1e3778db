package app.live.wrapper;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPLiveService;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.news.widget.DetailHost;
import app.news.widget.DetailWidget;
import app.news.widget.LiveWidgetFactory;
import app.util2.Logger2;
import app.util2.Reflector;

public class LiveProxy implements IDPLiveService, LiveWidgetFactory {

    public static LiveProxy INSTANCE = new LiveProxy();

    public static LiveWidgetFactory liveDelegate;

    static {
        try {
            final String className = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 74);
            Reflector reflector = Reflector.forName(className);
            reflector.makeAccessible();
            liveDelegate = (LiveWidgetFactory) reflector.newInstance();
        } catch (Reflector.ReflectException e) {
            //ignore
        }
    }

    @Override
    public boolean isLiveEnabled() {
        if (liveDelegate == null) {
            return false;
        }
        boolean result = liveDelegate.isLiveEnabled();
        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 121),
                StringDecoder.decode(new byte[]{}, 194) + result, null);
        return result;
    }

    @Override
    public LiveData<Boolean> getLiveStatus(View view) {
        if (liveDelegate == null) {
            return null;
        }
        return liveDelegate.getLiveStatus(view);
    }

    @Override
    public LiveData<Boolean> getLiveData(View view) {
        if (liveDelegate == null) {
            return null;
        }
        return liveDelegate.getLiveData(view);
    }

    @Override
    public boolean isLiveInited() {
        if (liveDelegate == null) {
            return false;
        }
        return liveDelegate.isLiveEnabled();
    }

    @Override
    public void setHost(@NonNull DetailHost detailHost) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.setHost(detailHost);
    }

    @Override
    public View createLiveView(Context context, int i, int i1) {
        if (liveDelegate == null) {
            return null;
        }
        return liveDelegate.createLiveView(context, i, i1);
    }

    @Override
    public View createPlaceholder(Context context, String s, int i, int i1, int i2) {
        if (liveDelegate == null) {
            return null;
        }
        return liveDelegate.createPlaceholder(context, s, i, i1, i2);
    }

    @Override
    public void setVisible(View view, boolean visible) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.setVisible(view, visible);
    }

    @Override
    public void removeView(View view) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.removeView(view);
    }

    @Override
    public void loadLiveEntrance(@NonNull Context context, @NonNull IDPWidgetFactory.ILiveEntranceCallback iLiveEntranceCallback) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.loadLiveEntrance(context, iLiveEntranceCallback);
    }

    @Override
    public void bindLiveEntrance(View view, String s, String s1, String s2, String s3, boolean b, boolean b1, boolean b2) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.bindLiveEntrance(view, s, s1, s2, s3, b, b1, b2);
    }

    @Override
    public void initLive(@NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull Context context) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.initLive(liveConfig, context);
    }

    @Override
    public void bindView(View view) {
        if (liveDelegate == null) {
            return;
        }
        liveDelegate.bindView(view);
    }

    @Nullable
    @Override
    public DetailWidget createWidget(@NonNull Context context, String label, String text) {
        if (liveDelegate == null) {
            return null;
        }
        return liveDelegate.createWidget(context, label , text);
    }
}
