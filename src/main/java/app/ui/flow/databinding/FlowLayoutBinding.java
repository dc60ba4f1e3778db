package app.ui.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.main.core.base.list.BaseFragment;

public abstract class FlowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Flow flow;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @Bindable
    public BaseFragment.FlowModel flowModel;

    public FlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flow,
            TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable BaseFragment.FlowModel flowModel);

    @Nullable
    public BaseFragment.FlowModel getModel() {
        return flowModel;
    }

    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlowLayoutBinding>inflateInternal(inflater, R.layout.zyx, root, attachToRoot, component);
    }

    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlowLayoutBinding>inflateInternal(inflater, R.layout.zyx, null, false, component);
    }

    public static FlowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FlowLayoutBinding)ViewDataBinding.bind(component, view, R.layout.zyx);
    }
}
