/*
 * Binds a layout whose only mapped view is a FrameLayout, with no variables and no observed
 * fields. The public constructor maps one slot from the root and hands the array to the private
 * constructor, which stores the FrameLayout, clears its tag, tags the root and calls
 * invalidateAll. The methods share dirtyFlags as the only state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.binding.generated.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends ViewBindingBase {


    /**
     * Starts at -1, so the binding reads as pending before the constructor's invalidateAll runs;
     * the methods here read and write it under the instance lock.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout frameLayout;

	public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped from the layout before the base constructor runs.
	private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
	
	
	@Override
	public void executeBindings() {
		synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	
	
	@Override
    public boolean setVariable(int variableIdUpdated, @Nullable Object data) {
        boolean variableSet = true;
        return variableSet;
    }

}
