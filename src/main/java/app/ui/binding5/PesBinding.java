/*
 * Abstract base for the data binding of the pes layout. It holds the layout's container, button
 * and WebView, plus a bindable WebViewModel. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those inflate or bind
 * R.layout.pes and cast the result to this type. Setting the view model is left to a subclass.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.browser.ui.WebViewModel;

public abstract class PesBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field unchanged, so it reads null until something assigns it.
     */
    @Bindable
    public WebViewModel mViewModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WebView webView;

    /**
     * The first three arguments go straight to ViewDataBinding's constructor, the third being its
     * local field count.
     */
    public PesBinding(Object obj, View view, int i, LinearLayout linearLayout, Button button, WebView webView) {
        super(obj, view, i);
        this.container = linearLayout;
        this.actionButton = button;
        this.webView = webView;
    }

    @NonNull
    public static PesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean decides whether the inflated root is attached to viewGroup. The cast throws
        // ClassCastException if the layout's binding is not a PesBinding.
        return (PesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pes, viewGroup, z, obj);
    }

    public static PesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PesBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses ViewDataBinding's static bind with R.layout.pes, so the view must come from that
        // layout for the cast to succeed.
        return (PesBinding) bind(obj, view, R.layout.pes);
    }

    @NonNull
    public static PesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // hierarchy itself.
        return (PesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pes, null, false, obj);
    }

    @Nullable
    public WebViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable WebViewModel webViewModel);
}
