/*
 * Supplies a function that maps one string to another.
 */
package ads.core.config;

import ads.core.function.Transformer;

public interface TransformerSource {
    Transformer<String, String> getTransformer();
}
