/*
 * Binds a layout with a LinearLayout root that contains a Toolbar and a FrameLayout, with no
 * variables and no observed fields. Views are mapped into three slots. Slots 2 and 1 go to the
 * base class as the container and the toolbar, and slot 0 stays here as the root. Construction
 * ends by marking the binding dirty and requesting a rebind.
 */
package app.binding.layout.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.lorbenix.android.R;

public  class ToolbarLayoutBinding extends ToolbarBindingBase
  {

	    @Nullable
	    public static final SparseIntArray sViewsWithIds;
	    /**
	     * A value of -1 means dirty until invalidateAll sets it to 1 and executeBindings resets it
	     * to 0. hasPendingBindings reads it under the same lock.
	     */
	    public long mDirtyFlags = -1L;
	    @NonNull
	    public  final LinearLayout rootLayout;
	    
	    static {
	        sViewsWithIds = new SparseIntArray();
	        sViewsWithIds.put(R.id.uv0, 1);
	        // The slot order matters, because the private constructor casts slot 1 to Toolbar and
	        // slot 2 to FrameLayout. Swapping them would throw ClassCastException.
	        sViewsWithIds.put(R.id.org, 2);
	    }
	    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
	        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	    }

	    // Receives the views already mapped from the layout so they can be passed to the base constructor
	    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
	        this.rootLayout = (LinearLayout) bindings[0];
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
	            return;
	        }
	    }

	    @Override
	    public void invalidateAll() {
	        synchronized (this) {
	            // The flag is set under the lock, but requestRebind runs after the lock is
	            // released, so the scheduled pass can take the lock in executeBindings.
	            this.mDirtyFlags = 1;
	        }
	        requestRebind();
	    }

	    @Override
	    public boolean setVariable(int variableId, @Nullable Object variable) {
	        switch (variableId) {
	            default:
	                return true;
	        }
	    }

	    @Override
	    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        // Returns false because no observable fields are registered: the field count passed to
	        // the base class is 0.
	        return false;
	    }

	}
