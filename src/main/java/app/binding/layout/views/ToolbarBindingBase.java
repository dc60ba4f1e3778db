/*
 * Abstract ViewDataBinding base that exposes a FrameLayout container and a Toolbar as final public
 * fields. The constructor sets both once, after the library superclass has been initialized.
 */
package app.binding.layout.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
    }
}
