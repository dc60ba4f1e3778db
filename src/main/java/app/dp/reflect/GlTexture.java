package app.dp.reflect;

/** A GL texture of the render thread, shared by reference count ({@link Dimensioned}); {@link #getId} locks it, {@link #delete} unlocks it. */
public interface GlTexture extends Dimensioned {
    int getId();

    void delete();

    /** Takes a reference to the texture. */
    default void prepare() {
        getWidth();
    }

    /** Gives the reference back. */
    default void detach() {
        getHeight();
    }
}
