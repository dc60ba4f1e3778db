/*
 * Holds one cached file's metadata together with its sizes, priority, progress and retry count,
 * and renders these values as text. All fields are public and mutable. The constructor sets only
 * info, fileSize and priority, so downloadSize, progress and retryCount start at zero until a
 * caller updates them.
 */
package app.cache.player;

import app.files.codec.util.TextDecoder;
import app.files.TextBuilders;
import com.t.n.StringDecoder;

public class CacheEntry {

	public FileInfo info = null;
    
    public long downloadSize = 0;
    
	public long fileSize = 0;
    
	public int priority = 0;
    
	public float progress = 0;
    
	public int retryCount = 0;

    public CacheEntry(FileInfo info, long size, int priority) {
        this.info = info;
        this.fileSize = size;
        this.priority = priority;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Text is built from decoded fragments placed between field values. A null info skips the
        // whole key, source and URL block, and a null getUrls result skips only the URL part.
        sb.append(TextDecoder.decode(new byte[]{}, 123));
        if (info != null) {
            sb.append(TextDecoder.decode(new byte[]{}, 52));
            sb.append(info.getFileKey());
            sb.append(StringDecoder.decode(new byte[]{}, 162));
            sb.append(StringDecoder.decode(new byte[]{}, 196));
            sb.append(info.getPlaySourceId());
            sb.append(StringDecoder.decode(new byte[]{}, 116));

            if (info.getUrls() != null) {
                sb.append(StringDecoder.decode(new byte[]{}, 165));
                sb.append(info.getUrls().toString());
                sb.append(TextDecoder.decode(new byte[]{}, 143));
            }
        }
        // The numeric fields are always appended, even when info is null, so an entry built with a
        // null info still shows its download size, priority, progress and retry count.
        sb.append(StringDecoder.decode(new byte[]{}, 163)).append(downloadSize)
                .append(StringDecoder.decode(new byte[]{}, 177))
                .append(StringDecoder.decode(new byte[]{}, 168))
                .append(priority)
                .append(StringDecoder.decode(new byte[]{}, 22))
                .append(StringDecoder.decode(new byte[]{}, 26))
                .append(progress)
                .append(TextDecoder.decode(new byte[]{}, 148))
                .append(StringDecoder.decode(new byte[]{}, 244))
                .append(retryCount);
                 
        // The final string comes from TextBuilders.build applied to the builder, not from
        // sb.toString.
        return TextBuilders.build(new byte[]{}, 54, sb);
    }
	
}
