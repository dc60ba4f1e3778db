/*
 * Keeps headers as one flat list in which each name at an even index is followed by its value, so
 * pair i sits at 2i and 2i+1. Duplicate names are kept, in insertion order.
 */
package app.sdk.core.net.lib.http;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of header name/value pairs. */
public class Headers2 {
    public final List<String> namesAndValues = new ArrayList<>();

    public Headers2() {
    }

    /**
     * Copies the other list's entries, so later adds to either object don't show in the other;
     * null gives an empty list.
     */
    public Headers2(Headers2 other) {
        if (other != null) namesAndValues.addAll(other.namesAndValues);
    }

    public Headers2 add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }

    public Headers2 removeAll(String name) {
        // Walks the pairs backwards from the last name, so removing a pair shifts only entries
        // already checked; names match ignoring case.
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
        }
        return this;
    }

    /** The last value of header {@code name} (case-insensitive), or null. */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }
}
