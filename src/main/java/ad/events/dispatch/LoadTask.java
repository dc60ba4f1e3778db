package ad.events.dispatch;

import app.ads.mediation.bidding.response.ResponseKind;

public final class LoadTask implements Runnable {
    public final AdEventReporter reporter;
    public final ResponseKind source;
    public final boolean refresh;
    public final int pageNumber;
    public final String key;

    public LoadTask(AdEventReporter reporter, ResponseKind source, boolean refresh, int pageNumber, String key) {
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
