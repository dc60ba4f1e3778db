/*
 * Binds a layout whose root is a ConstraintLayout holding a LottieAnimationView, with no bindable
 * variables and no observed fields. The public constructor maps the inflated views into numbered
 * slots. The private one hands slot 1 to the base class, keeps slot 0 as the root, and marks the
 * binding dirty so that a rebind is scheduled. executeBindings does nothing but clear that flag.
 */
package app.binding.layout.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

public class LottieLayoutBinding extends LottieLayoutBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before the
     * constructor's invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LottieLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 2 slots: the root at index 0 and, at index 1, the view whose id sViewsWithIds
        // maps to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be passed to the base constructor
    private LottieLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                // Any variable id is accepted and ignored, because this layout declares no
                // variables.
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps that view id to slot 1, the view that the private constructor casts to
        // LottieAnimationView.
        sViewsWithIds.put(R.id.nc6, 1);
    }
}
