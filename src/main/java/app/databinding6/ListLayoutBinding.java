/*
 * Concrete RecyclerBinding for a layout whose root LinearLayout holds a RecyclerView found by view
 * id. The public constructor maps the views into a two-slot array, and the private constructor
 * gives slot 1 to RecyclerBinding and keeps slot 0 as container. With no variables or observed
 * fields, the dirty flag only records whether a rebind is pending: invalidateAll sets it to 1 and
 * requests one, executeBindings resets it to 0.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

public class ListLayoutBinding extends RecyclerBinding {
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;

    /**
     * Tells mapBindings to place the view with id ukv in slot 1, found by id rather than by
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray widgetHandles = new SparseIntArray();
    static {
        widgetHandles.put(R.id.ukv, 1 );
    }
    /**
     * Asks for 2 slots: slot 0 gets the tagged root LinearLayout, slot 1 the view listed in
     * widgetHandles; a view of another type in either slot makes the casts throw.
     */
    public ListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, widgetHandles));
    }

    // Takes the views mapped once by the public constructor
    private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.container =  (LinearLayout) bindings[0];
        // Drops the binding tag mapBindings read, once the view is captured in container.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
