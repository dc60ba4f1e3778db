/*
 * Data binding for fragment_info. inflate creates the view, and the constructor looks up four
 * views by id. dirtyFlags records whether a rebind is pending. No variables are bound, because
 * setVariable and onFieldChange refuse every id, so executeBindings only clears the flag.
 */
package app.lifecycle.bridge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of the info page (layout fragment_info): the page container, its close and open actions. */
public class FragmentInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout infoView;

    @NonNull
    public final ImageView eglSurface;

    @NonNull
    public final TextView surfaceBound;

    /**
     * Set to 1 by invalidateAll and to 0 once the bindings have run; it starts at -1, which
     * hasPendingBindings also reads as pending until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    protected FragmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.n7q);
        this.infoView = root.findViewById(R.id.info_view);
        this.eglSurface = root.findViewById(R.id.egl_surface);
        this.surfaceBound = root.findViewById(R.id.surface_bound);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_info, root, attachToRoot);
        // With attachToRoot and a parent, inflate returns the parent, so the new view is taken as
        // the parent's last child; otherwise inflate's own result is the root.
        return new FragmentInfoBinding(null, attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags holds the lock on this.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells callers that no variable with that id exists here.
        return false;
    }
}
