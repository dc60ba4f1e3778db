/*
 * Abstract binding base holding one FrameLayout, which a subclass such as FrameBinding maps from
 * the inflated root and passes in after the component, root and observed-field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
