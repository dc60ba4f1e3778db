package androidx.recyclerview.widget;

/**
 * Reaches RecyclerView's package-private exceptionLabel() (the view, its adapter, layout manager and
 * context, as RecyclerView writes them into its own error messages) from outside its package.
 */
public final class RecyclerViewLabels {
    private RecyclerViewLabels() {
    }

    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
