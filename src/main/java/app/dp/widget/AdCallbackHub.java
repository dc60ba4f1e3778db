package app.dp.widget;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.IDPWidget;
import com.t.n.StringDecoder;

import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;
import app.util2.Logger2;
import app.util2.ToastHelper;

public abstract class AdCallbackHub extends LifecycleDelegate implements IDPWidget {
    public View rootView;
    public FrameLayout containerLayout;
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;
    public Activity activity;

    public boolean resumed = false;
    public boolean visible = true;
    public boolean visibleReported = false;

    // Reacts only when the combined resumed-and-visible state actually changes.
    private void updateVisibility() {
        boolean newVisible = resumed && visible;
        if (newVisible != visibleReported) {
            visibleReported = newVisible;
            if (newVisible) {
                onVisible();
            } else {
                Logger2.logWarn(getClass().getSimpleName(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 155), null);
            }
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object provideResult = provideContent();
        if (provideResult instanceof View) {
            rootView = (View) provideResult;
        } else {
            rootView = inflater.inflate((Integer) provideResult, container, false);
        }

        FrameLayout containerParent = new FrameLayout(inflater.getContext());
        FrameLayout.LayoutParams rootViewParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        containerParent.addView(rootView, rootViewParam);
        containerLayout = new FrameLayout(inflater.getContext());
        containerParent.addView(containerLayout);
        return containerParent;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visible = isVisibleToUser;
        if (isVisibleToUser) {
            onShow();
        } else {
            onInvisible();
        }

        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        visible = !hidden;
        if (!hidden) {
            onShow();
        } else {
            onInvisible();
        }

        updateVisibility();
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void backRefresh() {
    }

    @Nullable
    @Override
    public androidx.fragment.app.Fragment getReportFragment() {
        return null;
    }

    @Nullable
    @Override
    public Fragment getReportFragment2() {
        return null;
    }

    @Override
    public void scrollToTop() {
    }

    @NonNull
    @Override
    public Fragment getFragment2() {
        if (fragment == null) {
            WidgetFragment fragment1 = new WidgetFragment();
            fragment1.widget = this;
            fragment = fragment1;
        } else {
            if (fragment instanceof WidgetFragment) {
                WidgetFragment f = (WidgetFragment) fragment;
                f.widget = this;
            }
        }
        return fragment;
    }

    @Override
    public void setAwakeData(String data) {

    }

    @NonNull
    @Override
    public androidx.fragment.app.Fragment getFragment() {
        if (supportFragment == null) {
            DelegateFragment delegateFragment = new DelegateFragment();
            delegateFragment.delegate = this;
            supportFragment = delegateFragment;
        } else {
            if (supportFragment instanceof DelegateFragment) {
                DelegateFragment f = (DelegateFragment) supportFragment;
                f.delegate = this;
            }
        }
        return supportFragment;
    }

    @Override
    public void destroy() {
    }


    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }


    public void addContentView(View view) {
        if (view != null && containerLayout != null) {
            containerLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    // Returns either a ready View or a layout resource id to inflate.
    public abstract Object provideContent();

    public abstract void initViews();

    public abstract void bindViews(View view);

    public Context getContext() {
        Context context = null;
        if (supportFragment != null) {
            context = supportFragment.getContext();
        } else if (fragment != null) {
            context = fragment.getContext();
        }

        if (context == null) {
            context = activity != null ? activity : AppContextHolder.context;
        }

        return context;
    }

    public Activity getActivity() {
        if (activity == null) {
            if (supportFragment != null) {
                activity = supportFragment.getActivity();
            } else if (fragment != null) {
                activity = fragment.getActivity();
            }
        }
        return activity;
    }

    public boolean isFragmentAdded() {
        boolean added = false;
        if (supportFragment != null) {
            added = supportFragment.isAdded();
        } else if (fragment != null) {
            added = fragment.isAdded();
        }

        return added;
    }

    public boolean hasSupportFragment() {
        return supportFragment != null;
    }

    public androidx.fragment.app.FragmentManager getSupportChildFragmentManager() {
        FragmentManager childFragmentManager = null;
        if (supportFragment != null) {
            childFragmentManager = supportFragment.getChildFragmentManager();
        }

        return childFragmentManager;
    }

    public Resources getResources4() {
        return getContext().getResources();
    }

    public android.app.FragmentManager getNativeChildFragmentManager() {
        android.app.FragmentManager childFragmentManager = null;
        if (fragment != null) {
            childFragmentManager = fragment.getChildFragmentManager();
        }

        return childFragmentManager;
    }

    @Override
    public void onResume() {
        resumed = true;

        if (visible) {
            onShow();
        }

        updateVisibility();
    }

    public void onShow() {
        Logger2.logWarn(getClass().getSimpleName(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0x1), null);
    }

    public void onVisible() {
        Logger2.logWarn(getClass().getSimpleName(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220), null);
    }

    @Override
    public void onPause() {
        resumed = false;

        onInvisible();
        updateVisibility();
    }

    public void onInvisible() {
        Logger2.logWarn(getClass().getSimpleName(), StringDecoder.decodeBase64Decrypt(new byte[]{}, 76), null);
    }

    @Override
    public void onDetach() {
        ToastHelper.cancelActivityToasts(getActivity());
        if (activity != null) {
            activity = null;
        }
    }

    @Nullable
    public Bundle getArguments() {
        Bundle args = null;
        if (supportFragment != null) {
            args = supportFragment.getArguments();
        } else if (fragment != null) {
            args = fragment.getArguments();
        }

        return args;
    }

}
