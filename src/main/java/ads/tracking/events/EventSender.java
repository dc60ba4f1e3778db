/*
 * Declares sending and recording events with string or object parameter maps, setup from an
 * Application, and three integer settings.
 */
package ads.tracking.events;

import android.app.Application;

import java.util.Map;

public interface EventSender {

    void send(String s);
    void recordEvent(String event, String someKey, String someValue, Map<String, Object> params);
    void trackEvent(String s, Map<String, String> analyticsParams);

    void init(Application app);

    void setLogLevel(int i);

    void setBatchSize(int priority);

    void setSampleRate(int p);


}
