/*
 * An IdProvider that gets an OAID through VivoIdentifier. Support is decided by comparing a system
 * property, read under a Base64-decoded key, with an expected string. The key is decoded once in
 * the static initializer. The identifier is preloaded in the constructor, and getIdInfo reads from
 * it later.
 */
package app.device4;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.dr.VivoIdentifier;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.common.base.core.log.util.LogUtils;

/**
 * Vivo OAID implementation.
 */
public final class VivoOaidProvider implements IdProvider {

    public static final String propertyKey;

    static {
        String encoded = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247);
        String decodedKey;
        try {
            decodedKey = new String(Base64.decode(encoded.getBytes(StringDecoder.decode(new byte[]{}, 35)), Base64.NO_WRAP));
        } catch (Exception ignore) {
            // A decoding failure leaves an empty key instead of failing class initialization.
            decodedKey = "";
        }
        propertyKey = decodedKey;
    }

    public static final LazyValue2<Boolean> checkSupported = new LazyValue2<Boolean>() {
        @Override
        public Boolean create(Object[] args) {
            String expectedValue = StringDecoder.decode(new byte[]{}, 185);
            String defaultValue = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 38);
            String actualValue = defaultValue;
            try {
                // SystemProperties is a hidden platform API. Any Throwable leaves the decoded
                // default in actualValue.
                actualValue = SystemProperties.get(propertyKey, defaultValue);
            } catch (Throwable ignore) {
            }
            return expectedValue.equals(actualValue);
        }
    };

    public VivoIdentifier identifier;

    /**
     * If creating or preloading the identifier throws, the error is logged. identifier may then
     * stay null, and getIdInfo returns null in that case.
     */
    public VivoOaidProvider(@NonNull Context context) {
        try {
            this.identifier = new VivoIdentifier();
            this.identifier.preloadOaid(context);
        } catch (Throwable t) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 109), LogUtils.stackTraceOf(t), null);
        }
    }

    @Override
    public boolean isSupported(@NonNull Context context) {
        // Answers from checkSupported; the context argument is not used.
        return checkSupported.get();
    }

    @Nullable
    @Override
    public IdInfo getIdInfo(@NonNull Context context) {
        VivoIdentifier identifier = this.identifier;
        if (identifier == null) {
            return null;
        }
        return identifier.getOaid(context);
    }
}
