/*
 * Binds a layout that has a FrameLayout root holding a RecyclerView. The views are resolved once
 * in the constructor, the RecyclerView is handed to RecyclerBindingBase, and a lock-guarded dirty
 * flag records whether a rebind is pending.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

public class RecyclerFrameBinding extends RecyclerBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry; the root FrameLayout always takes slot 0.
        sViewsWithIds.put(R.id.ukv, 1);
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;

    // pending rebind flags
    public long dirtyFlags = -1;

    public RecyclerFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root at index 0 and the id view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        // The tag is reset before setRootTag so that the binding ends up stored on the root.
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks that a rebind is pending; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state; there are no bound values to push to the
            // views.
            dirtyFlags = 0;
        }
    }
}
