/*
 * Binds an item layout whose root is a ConstraintLayout. The public constructor lets mapBindings
 * collect the tagged root and four id-listed views into a five-slot array. The private constructor
 * hands slots 1 to 4 to BaseTextBinding and keeps slot 0 as rootLayout. The binding has no
 * variables or observed fields, so it only tracks a dirty flag: construction and invalidateAll set
 * it, and executeBindings clears it.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AppCompatItemBinding extends BaseTextBinding {

    /**
     * Maps each view id to its array slot. For example, the view with id mox lands in slot 3 and
     * reaches the super constructor as the badgeViewText argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A nonzero value means bindings are pending. It starts at -1 and is set to 1 by the
     * constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorbenix.android.R.id.a8t, 1);
        sViewsWithIds.put(com.lorbenix.android.R.id.z4z, 2);
        sViewsWithIds.put(com.lorbenix.android.R.id.mox, 3);
        sViewsWithIds.put(com.lorbenix.android.R.id.slk, 4);
    }

    public AppCompatItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, 
                                           null,
                                           sViewsWithIds));
    }

    private AppCompatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
