package ads.tracking.events;

import android.app.Application;

import java.util.Map;

public interface EventSender {

    void send(String s);
    void sendDetailed(String event, String someKey, String someValue, Map<String, ?> params);
    void sendEvent(String s, Map<String, String> analyticsParams);

    void init(Application app);

    void setRetry(int i);

    void setPriority(int priority);

    void trackStatus(int p);


}
