/*
 * Declares a loader that reports readiness, creates dispatchers by event id, and adds or removes
 * conditions.
 */
package app.session.dispatch;

public interface AdLoader {
    boolean isReady();

    EventDispatcher createAd(String eventId);

    void addCondition(AdCondition condition);

    void removeCondition(AdCondition condition);
}
