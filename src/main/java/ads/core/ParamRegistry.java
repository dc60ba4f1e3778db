/*
 * Keeps one process-wide list of key/value entries that discovered Initializer implementations
 * fill in. loadEntries gets every Initializer through ConfigLoader and runs each one in order;
 * each adds its entries to the shared instance through addParam or addEntry. The list is then
 * sorted by key. A later loadEntries call finds the list non-empty and returns its size without
 * running anything again.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 参数注册表
 * 用于动态管理键值对参数的注册和初始化
 */
public final class ParamRegistry {

    private final ArrayList<ParamEntry> entries;

    private ParamRegistry() {
        this.entries = new ArrayList<>(32);
    }

    /**
     * The JVM creates INSTANCE once, when Holder is first used.
     */
    public static final class Holder {
        public static final ParamRegistry INSTANCE = new ParamRegistry();

        private Holder() {}
    }

    public static ParamRegistry getInstance() {
        return Holder.INSTANCE;
    }

    public void addParam(final String key, final String value) {
        addEntry(new ParamEntry(key, value));
    }

    public void addEntry(final ParamEntry entry) {
        entries.add(entry);
    }

    public List<ParamEntry> getEntries() {
        // This is a read-only view that still shows later additions; writing through it throws.
        return Collections.unmodifiableList(entries);
    }

    /**
     * 加载并初始化所有参数条目
     *
     * @return 已加载过时返回条目数量，首次加载时返回 0
     */
    public synchronized int loadEntries() {
        // A non-empty list counts as loaded, so three entries return 3; if the initializers added
        // nothing, the next call runs them again.
        if (!entries.isEmpty()) {
            return entries.size();
        }

        ArrayList<Initializer> initializerList = (ArrayList<Initializer>) (ArrayList)
                app.router.core.loader.ConfigLoader.loadFromClassEntries(Initializer.class).getAll();
        for (int i = 0, size = initializerList.size(); i < size; i++) {
            Initializer initializer = initializerList.get(i);
            initializer.run();
        }

        // Null entries sort last, and the sort is stable, so duplicate keys keep their insertion
        // order.
        Collections.sort(entries, new Comparator<ParamEntry>() {
            @Override
            public int compare(final ParamEntry a, final ParamEntry b) {
                if (a == null && b == null) {
                    return 0;
                }
                if (a == null) {
                    return 1;
                }
                if (b == null) {
                    return -1;
                }
                return a.key.compareTo(b.key);
            }
        });
        return 0;
    }

    public interface Initializer {
        void run();
    }

    public static class ParamEntry {

        public String key;
        public String value;

        public ParamEntry(final String key, final String value) {
            this.key = key;
            this.value = value;
        }

    }

}
