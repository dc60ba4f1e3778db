/*
 * Pairs a cache entry with its index and renders both as text, nesting the entry's own toString
 * output inside the slot's.
 */
package app.cache.player;

import app.files.codec.util.TextDecoder;
import app.files.TextBuilders;
import com.t.n.StringDecoder;

public class CacheSlot {

	/** 缓存实体 */
	public CacheEntry entry = null;
	
	/** 缓存实体索引  */
	public int index = 0;

    public CacheSlot(CacheEntry entry, int index) {
        this.entry = entry;
        this.index = index;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode(new byte[]{}, 109));
        // A null entry omits the nested entry text, but the index is still appended after it.
        if (entry != null) {
            sb.append(StringDecoder.decode(new byte[]{}, 226));
            sb.append(entry.toString());
            sb.append(StringDecoder.decode(new byte[]{}, 251));
        }
        sb.append(TextDecoder.decode(new byte[]{}, 60))
                .append(index);

        return TextBuilders.build(new byte[]{}, 154, sb);
    }
	
}
