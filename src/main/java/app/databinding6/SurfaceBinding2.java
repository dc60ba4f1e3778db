/*
 * Binds a layout whose root is itself a SurfaceView, with no mapped children, variables or
 * observed fields; the constructor requests a single rebind that only clears the dirty flag.
 */
package app.databinding6;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SurfaceBinding2 extends SurfaceBinding {

    public long mDirtyFlags = -1L;

    public SurfaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no id map, mapBindings returns just the root in slot 0, which is
        // cast to SurfaceView and becomes the parent's surface view.
        super(bindingComponent, root, 0
                , (SurfaceView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.surfaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Claims every variable id without keeping it.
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
