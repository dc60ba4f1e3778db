package app.lifecycle.bridge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of the two-slot ad page (layout fragment_page): its title and message slots and its close button. */
public class FragmentPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout titleFrame;

    @NonNull
    public final FrameLayout messageFrame;

    @NonNull
    public final ImageView closeButton;

    protected FragmentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleFrame = root.findViewById(R.id.title_frame);
        this.messageFrame = root.findViewById(R.id.message_frame);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @NonNull
    public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_page, root, attachToRoot);
        return new FragmentPageBinding(null, attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
