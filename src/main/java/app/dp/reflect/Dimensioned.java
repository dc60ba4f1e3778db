package app.dp.reflect;

/** A shared GL resource's reference count: {@link #getWidth} takes a reference, {@link #getHeight} gives one back. */
public interface Dimensioned {
    int getWidth();

    int getHeight();
}
