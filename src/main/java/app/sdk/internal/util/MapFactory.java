/*
 * Supplies a string-to-string transformer by creating a new StringMap on every getTransformer
 * call.
 */
package app.sdk.internal.util;

import ads.core.config.TransformerSource;
import ads.core.function.Transformer;
import app.analytics.events5.StringMap;

public final class MapFactory implements TransformerSource {
    @Override
    public Transformer<String, String> getTransformer() {
        return new StringMap();
    }
}
