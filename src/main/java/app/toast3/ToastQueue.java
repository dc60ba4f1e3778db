package app.toast3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** The window toasts waiting or showing, kept in their comparator's order; {@link #size} is their count. */
public class ToastQueue implements Iterable<ApiException> {

    private final List<ApiException> items = new ArrayList<>();
    private final Comparator<ApiException> order;
    public int size;

    public ToastQueue(Comparator<ApiException> order) {
        this.order = order;
    }

    public void offer(ApiException toast) {
        items.add(toast);
        Collections.sort(items, order);
        size = items.size();
    }

    public ApiException peek() {
        return items.isEmpty() ? null : items.get(0);
    }

    public void remove(ApiException toast) {
        items.remove(toast);
        size = items.size();
    }

    @Override
    public Iterator<ApiException> iterator() {
        return new ArrayList<>(items).iterator();
    }
}
