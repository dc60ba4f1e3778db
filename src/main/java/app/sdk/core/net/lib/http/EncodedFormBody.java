package app.sdk.core.net.lib.http;

import java.util.List;

/** A url-encoded form body whose names and values are already percent-encoded. */
public class EncodedFormBody extends FormBody {
    public EncodedFormBody(List<String> encodedNames, List<String> encodedValues) {
        super(encodedNames, encodedValues);
        if (encodedNames.size() != encodedValues.size()) {
            throw new IllegalArgumentException("names and values differ in size");
        }
    }
}
