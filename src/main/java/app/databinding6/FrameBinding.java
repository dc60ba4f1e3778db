/*
 * Concrete FrameLayoutBinding for a layout whose one bound view is a FrameLayout and which
 * declares no variables or observed fields, so binding work reduces to a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends FrameLayoutBinding {

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 1; 0 means no rebind is
     * pending.
     */
    public long dirtyFlags = -1;

    public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the view tagged as binding 0, and the cast
        // throws ClassCastException if that view is not a FrameLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the binding tag that mapBindings read, now that the view is held in a field.
        this.frameLayout.setTag(null);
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
        // Called after the lock is released; it asks ViewDataBinding to schedule a rebind rather
        // than binding here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observed field can report a change that needs a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
