package app.util2;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

public final class SharedFlag {
    public static volatile SharedFlag instance;

    public SpCache prefs;
    public boolean enabled = false;

    public SharedFlag() {
        prefs = SpCache.getInstance(Base64Decryptor.decodeBase64Decrypt(new byte[]{33, -83, -106, 110, 5, 97, -106, 64, -58, -19, 47, 120, 121, -99, 53, -34, -13, -15, 85, 9, -113, -120, 57, -66, -84, -52, 108, -44, 48, 97, -82}, 55), 0);
        String key = StringDecoder.decode(new byte[]{18, 38, 54, -98, -72, -86, -127}, 7);
        enabled = prefs.prefs.getBoolean(key, false);
    }
}
