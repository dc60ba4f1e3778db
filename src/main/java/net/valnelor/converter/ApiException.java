/*
 * Carries a numeric code and a reason alongside an I/O failure, so callers of the response
 * converter can tell errors the server reported apart from parse and conversion errors. getMessage
 * folds both into the text when either one is set.
 */
package net.valnelor.converter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.io.IOException;

public class ApiException extends IOException {

    public final int code;

    public final String reason;

    public ApiException(String msg, Throwable cause, int code, String reason) {
        super(msg, cause);
        this.code = code;
        this.reason = reason;
    }

    @Override
    public @Nullable String getMessage() {
        // With code 0 and no reason there is nothing to add, so the plain message is returned
        // unchanged.
        if (code == 0 && TextUtils.isEmpty(reason)) {
            return super.getMessage();
        }
        StringBuilder sb = new StringBuilder()
                .append(super.getMessage())
                .append(StringDecoder.decode(new byte[]{}, 29))
                .append(StringDecoder.decode(new byte[]{}, 78))
                .append(code)
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 141))
                .append(reason);
        return TextBuilders.appendDecodedOnly(new byte[]{}, 14, sb);
    }
}
