/*
 * Declares the shared abstract parent of ConstraintScreenBinding; its constructor forwards only
 * the component, root and field count to ViewDataBinding.
 */
package app.binding.screen.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {

  public BaseScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
    }
}
