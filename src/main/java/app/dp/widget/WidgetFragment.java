/*
 * Platform fragment that forwards its lifecycle to the LifecycleDelegate held in widget, which
 * AdCallbackHub.getFragment2 assigns. Each callback calls super first and then the delegate, and
 * does nothing more while widget is null. View creation is handed to the delegate, and once the
 * view exists the delegate is cast to AdCallbackHub to run its setup hooks.
 */
package app.dp.widget;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetFragment extends Fragment {
    /**
     * This field is assigned after construction rather than through arguments. A fragment
     * recreated by the system therefore starts with it null and acts as a plain empty fragment.
     */
    public LifecycleDelegate widget;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (widget != null) {
            AdCallbackHub abs = (AdCallbackHub) widget;
            // A context that is not an Activity throws ClassCastException here, which is
            // swallowed, leaving activity as it was.
            try {
                abs.activity = (Activity) context;
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (widget != null) {
            widget.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widget != null) {
            widget.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widget != null) {
            widget.onResume();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (widget != null) {
            return widget.onCreateView(inflater, container, savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (widget != null) {
            AdCallbackHub abs = (AdCallbackHub) widget;
            // Order matters. initData sees the saved state first. bindViews then receives
            // rootView, which is the provided content and not the wrapper returned by
            // onCreateView. initViews runs last, on the bound views.
            abs.initData(savedInstanceState);
            abs.bindViews(abs.rootView);
            abs.initViews();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Super runs first so the framework records the hint before the widget runs its visibility
        // hooks.
        super.setUserVisibleHint(isVisibleToUser);
        if (widget != null) {
            widget.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (widget != null) {
            widget.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (widget != null) {
            widget.onDestroyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            widget.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (widget != null) {
            widget.onDetach();
        }
    }
}
