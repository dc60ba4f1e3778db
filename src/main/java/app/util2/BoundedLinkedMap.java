/*
 * Keeps at most maxSize entries in insertion order, evicting the oldest key before a put would
 * exceed the limit.
 */
package app.util2;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BoundedLinkedMap<K, V> {
    public LinkedHashMap<K, V> map;
    public int maxSize = 0;

    public BoundedLinkedMap(int maxSize) {
        this.map = new LinkedHashMap(maxSize);
        this.maxSize = maxSize;
    }

    public void put(K key, V val) {
        // Removing first makes a re-put key count as newest and keeps it from being the one
        // evicted.
        this.map.remove(key);
        // Evict the oldest entry once the limit is reached
        if(this.maxSize == this.map.size()) {
            Iterator keys = this.map.keySet().iterator();
            K firstKey = (K) keys.next();
            this.map.remove(firstKey);
        }

        this.map.put(key, val);
    }
}
