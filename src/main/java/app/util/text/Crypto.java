package app.util.text;

/** The text builders under the name some callers reach them by: {@code Crypto.TextBuilders} is {@link app.files.TextBuilders}. */
public final class Crypto {
    public static final app.files.TextBuilders TextBuilders = app.files.TextBuilders.INSTANCE;

    private Crypto() {
    }
}
