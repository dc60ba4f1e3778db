/*
 * Captures the arguments of one ad-event dispatch so it can run later on any executor; run passes
 * the stored reporter, event, refresh flag, page number and key unchanged to the static
 * AdEventReporter.dispatch.
 */
package ad.events.dispatch;

import app.ads.mediation.bidding.response.AdEvent;

public final class LoadTask implements Runnable {
    public final AdEventReporter reporter;
    public final AdEvent source;
    public final boolean refresh;
    public final int pageNumber;
    public final String key;

    public LoadTask(AdEventReporter reporter, AdEvent source, boolean refresh, int pageNumber, String key) {
        this.reporter = reporter;
        this.source = source;
        this.refresh = refresh;
        this.pageNumber = pageNumber;
        this.key = key;
    }

    @Override
    public void run() {
        AdEventReporter.dispatch(reporter, source, refresh, pageNumber, key);
    }
}
