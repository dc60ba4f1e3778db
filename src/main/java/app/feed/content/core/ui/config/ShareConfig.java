/*
 * Holds share-panel settings as public mutable fields with default values, which callers set and
 * read directly. The only method, toString, turns the settings into one text line by joining
 * decoded label strings with each field's value.
 */
package app.feed.content.core.ui.config;

import com.t.n.StringDecoder;

import java.util.Map;

import app.decode.Base64Decryptor;

public class ShareConfig {
    public boolean enabledReport = false;
    public Map<String, String> channelNames = null;
    public Map<String, Integer> channelCounts = null;
    public boolean shareEnabled = true;
    public int pageSize = 10;
    public int retryCount = 1;
    public int capacity = 10;
    public int cacheVersion = 1;
    public String title = null;
    public int columnCount = 1;
    public int rowCount = 1;
    public int thumbWidth = 900;
    public int thumbHeight = 120;

    @Override
    public String toString() {
        // Each map is reported by its size, not its contents, and a null map counts as 0. String
        // concatenation turns a null title into the text null rather than throwing.
        return StringDecoder.decode(new byte[]{}, 230) + enabledReport + Base64Decryptor.decode(new byte[]{}, 54) + shareEnabled + StringDecoder.decode(new byte[]{}, 231)
                + (channelCounts != null ? channelCounts.size() : 0) + StringDecoder.decode(new byte[]{}, 81)
                + (channelNames != null ? channelNames.size() : 0) + StringDecoder.decode(new byte[]{}, 27)
                + pageSize + Base64Decryptor.decode(new byte[]{}, 206)
                + retryCount + Base64Decryptor.decode(new byte[]{}, 61)
                + cacheVersion + StringDecoder.decode(new byte[]{}, 169)
                + capacity + StringDecoder.decode(new byte[]{}, 159)
                + columnCount + StringDecoder.decode(new byte[]{}, 220)
                + rowCount + StringDecoder.decode(new byte[]{}, 10)
                + thumbWidth + Base64Decryptor.decode(new byte[]{}, 13)
                + thumbHeight + StringDecoder.decode(new byte[]{}, 12)
                + title;
    }
}
