/*
 * Binds a scrolling layout rooted at a NestedScrollView. mapBindings fills a six-slot array from
 * the root and the five views in sViewsWithIds. The private constructor passes slots 1 to 5 to
 * BaseRecyclerBinding and keeps slot 0 as scrollView. The binding holds no variables.
 * invalidateAll sets dirtyFlags, hasPendingBindings reads it and executeBindings clears it, each
 * under the object lock.
 */
package app.databinding.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public class NestedRecyclerBinding extends BaseRecyclerBinding {

    /**
     * For example, tk7 maps to slot 5, which is cast to the RecyclerView, and mhm maps to slot 4,
     * which becomes the FrameLayout container.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorbenix.android.R.id.wad, 1);
        sViewsWithIds.put(com.lorbenix.android.R.id.ne8, 2);
        sViewsWithIds.put(com.lorbenix.android.R.id.z1r, 3);
        sViewsWithIds.put(com.lorbenix.android.R.id.mhm, 4);
        sViewsWithIds.put(com.lorbenix.android.R.id.tk7, 5);
    }

    public NestedRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, 
                                           null,
                                           sViewsWithIds));
    }

    private NestedRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume each id in sViewsWithIds belongs to a view of the matching type. A
        // layout where the types differ fails here with a ClassCastException.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (FrameLayout) bindings[4],
                (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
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
