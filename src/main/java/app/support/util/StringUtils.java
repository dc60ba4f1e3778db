/*
 * Small string checks: names must be non-null and not match a decrypted pattern, and null counts
 * as empty.
 */
package app.support.util;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.decode.Base64Decryptor;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StringUtils {

    public static boolean isValidName(String name) {
        // matches needs the whole name to match the pattern, not just part of it.
        return name != null &&
                !name.matches(Base64Decryptor.decrypt(new byte[]{}, 192));
    }

    public static boolean isEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

}
