/*
 * Abstract ViewDataBinding base that forwards the component, root and field count to the library.
 * Its LottieAnimationView argument is not stored.
 */
package app.binding.layout.views;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBindingBase extends ViewDataBinding {
    public LottieLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottiePaymentView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
