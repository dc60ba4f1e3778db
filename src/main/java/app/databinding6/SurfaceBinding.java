/*
 * Abstract binding base that stores one SurfaceView, assigned after ViewDataBinding has received
 * the binding component, root view and observed-field count.
 */
package app.databinding6;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SurfaceBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView surfaceView;

    public SurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
    }
}
