package app.device4;

import com.talmetec.tracking.ResultCallback;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class ListenerDispatcher2 implements ResultCallback {
    public static volatile ListenerDispatcher2 instance = null;
    public final CopyOnWriteArraySet<ResultCallback> listeners = new CopyOnWriteArraySet<>();

    public static ListenerDispatcher2 getInstance() {
        if (instance == null) {
            synchronized (ListenerDispatcher2.class) {
                if (instance == null) {
                    instance = new ListenerDispatcher2();
                }
            }
        }
        return instance;
    }

    @Override
    public void onValuesChanged(String first, String second) {
        for (ResultCallback listener : listeners) {
            listener.onValuesChanged(first, second);
        }
    }

    @Override
    public void onValuesLoaded(String first, String second, String third) {
        for (ResultCallback listener : listeners) {
            listener.onValuesLoaded(first, second, third);
        }
    }

    @Override
    public void onValuesUpdated(boolean flag, String first, String second, String third, String fourth,
            String fifth, String sixth) {
        for (ResultCallback listener : listeners) {
            listener.onValuesUpdated(flag, first, second, third, fourth, fifth, sixth);
        }
    }

    @Override
    public void onConfigLoaded(boolean flag, JSONObject jsonObject) {
        for (ResultCallback listener : listeners) {
            listener.onConfigLoaded(flag, jsonObject);
        }
    }

    @Override
    public void onExtraConfigLoaded(boolean flag, JSONObject jsonObject) {
        for (ResultCallback listener : listeners) {
            listener.onExtraConfigLoaded(flag, jsonObject);
        }
    }
}
