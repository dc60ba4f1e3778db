/*
 * Concrete ImageTextBinding for a layout whose root LinearLayout contains an ImageView and a
 * TextView located by view id. The public constructor maps three slots once, and the private
 * constructor hands slots 1 and 2 to ImageTextBinding and keeps slot 0 as container. There are no
 * variables or observed fields, so the only state is a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, hasPendingBindings reports it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

public class PlayerBinding extends ImageTextBinding {

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; 0 means nothing pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;

    /**
     * Id table for mapBindings: view dby goes to slot 1 (the ImageView) and view ye7 to slot 2
     * (the TextView).
     */
    @Nullable
    public static final SparseIntArray pinch = new SparseIntArray();
    static {
        pinch.put(R.id.dby, 1 );
        pinch.put(R.id.ye7, 2 );
    }
    /**
     * Three slots: 0 for the tagged root, 1 and 2 for the ids in pinch; the casts in the private
     * constructor throw if any view has another type.
     */
    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, pinch));
    }

    // Takes the views mapped once by the public constructor
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container =  (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, after it is stored in container.
        this.container.setTag(null);
        setRootTag(root);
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
        // Runs outside the lock; ViewDataBinding schedules the rebind that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count is 0, so there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
