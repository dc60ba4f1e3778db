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
    public void onError(String first, String second) {
        for (ResultCallback listener : listeners) {
            listener.onError(first, second);
        }
    }

    @Override
    public void onSuccess(String first, String second, String third) {
        for (ResultCallback listener : listeners) {
            listener.onSuccess(first, second, third);
        }
    }

    @Override
    public void onReport(boolean flag, String first, String second, String third, String fourth,
            String fifth, String sixth) {
        for (ResultCallback listener : listeners) {
            listener.onReport(flag, first, second, third, fourth, fifth, sixth);
        }
    }

    @Override
    public void onResponse(boolean flag, JSONObject jsonObject) {
        for (ResultCallback listener : listeners) {
            listener.onResponse(flag, jsonObject);
        }
    }

    @Override
    public void onFetch(boolean flag, JSONObject jsonObject) {
        for (ResultCallback listener : listeners) {
            listener.onFetch(flag, jsonObject);
        }
    }
}
