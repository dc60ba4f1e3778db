/*
 * Holds a singleton and static strings: a base key taken from AppInitializer and three decoded
 * values, each computed once at class initialization.
 */
package app.config4;

import com.text.codec.StringDecoder;

import activity.databinding.AppInitializer;
import app.decode.Base64Decryptor;

public final class ApiConstants {

    public static final ApiConstants INSTANCE = new ApiConstants();

    private static final String baseKey = AppInitializer.INSTANCE.getPrimaryMetaValue();

    // API Config
    public static final String secretOne   = StringDecoder.decode(new byte[]{}, 4);
    public static final String secretTwo   = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41);
    public static final String secretThree = StringDecoder.decode(new byte[]{}, 181);

    private ApiConstants() {
    }

    /**
     * Reads the static field at call time, so INSTANCE being built before baseKey is assigned does
     * no harm.
     */
    public final String getBaseKey() {
        return baseKey;
    }
}
