package app.analytics.events5;

import ads.core.function.Transformer;

/** The reporter's string transformer that the app registers: it hands each value on as it is. */
public final class StringMap implements Transformer<String, String> {
    @Override
    public String apply(String value) {
        return value;
    }
}
