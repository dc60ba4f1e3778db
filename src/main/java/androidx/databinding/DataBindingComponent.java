package androidx.databinding;

/**
 * The component through which bindings reach binding adapters. The data binding compiler would generate
 * it with one getter per adapter class that has instance adapters; the app has none.
 */
public interface DataBindingComponent {
}
