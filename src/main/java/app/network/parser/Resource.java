/*
 * Reads an int from the default MMKV store once, at class load, with 1 as the fallback, so MMKV
 * must be initialised before this class is first used.
 */
package app.network.parser;

import com.tencent.mmkv.MMKV;
import com.t.n.StringDecoder;

public final class Resource {
    public static final Resource instance = new Resource();
    private static final int storedVersion;
    private static final String keyName;

    static {
        MMKV mmkv = MMKV.defaultMMKV();
        storedVersion = mmkv.decodeInt(StringDecoder.decode(new byte[]{}, 251), 1);
        keyName = StringDecoder.decode(new byte[]{}, 160);
    }

    private Resource() {
    }

    public final int getStoredVersion() {
        return storedVersion;
    }
}
