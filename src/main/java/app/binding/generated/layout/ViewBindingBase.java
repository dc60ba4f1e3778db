/*
 * Adds no state or behaviour to ViewDataBinding; it only passes the component, root view and
 * local-field count to the base constructor.
 */
package app.binding.generated.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object bindingComponent, View root, int localField) {
        super(bindingComponent, root, localField);
    }
}
