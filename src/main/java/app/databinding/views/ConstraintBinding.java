/*
 * Binds a badge-and-image item layout rooted at a ConstraintLayout. mapBindings fills a five-slot
 * array from the tagged root and the four views listed in sViewsWithIds. The private constructor
 * gives slots 1 to 4 to BaseItemBinding as badgeView, imageView, titleText and subtitleText, and
 * slot 0 becomes rootLayout. With no variables, rebinding only moves dirtyFlags between 1 and 0
 * under the object lock.
 */
package app.databinding.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.customview.CustomBadgeView;
import com.google.android.material.imageview.ShapeableImageView;

public class ConstraintBinding extends BaseItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. hasPendingBindings reports true
     * while it is nonzero.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorbenix.android.R.id.daq, 1);
        sViewsWithIds.put(com.lorbenix.android.R.id.a8t, 2);
        sViewsWithIds.put(com.lorbenix.android.R.id.z1r, 3);
        sViewsWithIds.put(com.lorbenix.android.R.id.mq, 4);
    }

    public ConstraintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, 
                                           null,
                                           sViewsWithIds));
    }

    private ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomBadgeView) bindings[1], (ShapeableImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
