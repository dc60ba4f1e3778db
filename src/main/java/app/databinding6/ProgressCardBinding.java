/*
 * Binds a layout with a frame root around a card, a linear layout and a progress bar, with no data
 * variables or observed fields. The constructor finds the views, passes three to the parent
 * binding and requests one rebind, after which executeBindings only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lorbenix.android.R;

public class ProgressCardBinding extends CardBinding {

    /**
     * Gives each child id its slot in the bindings array: y0e goes to 1 (LinearLayout), aj9 to 2
     * (ProgressBar), g_g to 3 (CardView).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.y0e, 1);
        sViewsWithIds.put(R.id.aj9, 2);
        sViewsWithIds.put(R.id.g_g, 3);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; 0 is the root
    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll and executeBindings both lock this instance so flag updates from
            // different threads don't interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
