package ads.core.config;

import ads.core.function.Transformer;

import static app.decode.Base64Decryptor.decodeBase64Decrypt;

public final class TransformerProvider implements TransformerSource {
    // the input is ignored; always returns the same decoded value
    private static final String identity(final String input) {
        return decodeBase64Decrypt(new byte[]{
        }, 97);
    }

    @Override
    public Transformer<String, String> getTransformer() {
        return input -> identity(input);
    }
}
