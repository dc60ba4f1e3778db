/*
 * Callback that receives each TimedRequest delivered by DispatchTask.
 */
package ad.event.dispatch;

public interface EventListener2 {
    void onEvent(TimedRequest event);
}
