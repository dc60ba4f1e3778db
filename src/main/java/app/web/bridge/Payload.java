/*
 * Opaque value object handed from WebJsBridge to JsCallback; it has no fields.
 */
package app.web.bridge;

import android.text.TextUtils;

public final class Payload {

    public boolean isBlank() {
        return !TextUtils.isEmpty((CharSequence) null);
    }
}
