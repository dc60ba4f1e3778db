/*
 * Comparator that orders queue items so live items with higher request priority come first, while
 * finished items and nulls sort to the end.
 */
package app.queue.tasks;

import app.ads.mediation.bidding.response.QueueItem;

import java.util.Comparator;

public final class Collector implements Comparator<QueueItem> {
    @Override
    public int compare(QueueItem o1, QueueItem o2) {
        if (o1 == null && o2 == null) return 0;
        if (o1 == null) return 1;
        if (o2 == null) return -1;
        if (o1.isDone() && o2.isDone()) return 0;
        if (o1.isDone()) return 1;
        if (o2.isDone()) return -1;
        int p1 = o1.getRequest().getPriority();
        int p2 = o2.getRequest().getPriority();
        // Descending by priority: priorities 5 and 2 give -1, so the item with priority 5 sorts
        // ahead.
        return p1 == p2 ? 0 : (p1 < p2 ? 1 : -1);
    }
}
