package markers;

public interface ExtraMarker {
    /** The report was sent. */
    void onSuccess();

    /** The report was not sent; {@code code} says why. */
    void onFailure(int code);
}
