/*
 * Binds a ConstraintLayout root holding three views found by id, with no variables and no observed
 * fields. The public constructor asks mapBindings for four slots and uses sViewsWithIds to place
 * each id-matched view at its index. The private constructor casts those slots and hands them to
 * ImageTextBindingBase, then clears the root tag, tags the root and calls invalidateAll.
 * dirtyFlags carries the pending state from invalidateAll to executeBindings, and
 * hasPendingBindings reads it.
 */
package app.binding.generated.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;
import com.obbemex.insets.InsetAwareView;

public class ImageTextBinding extends ImageTextBindingBase {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is left for the root, so ids start at 1; the count of 4 passed to mapBindings
        // must stay one more than the highest index here.
        sViewsWithIds.put(R.id.ku4,1);
        sViewsWithIds.put(R.id.zr4,2);
        sViewsWithIds.put(R.id.nl,3);
	}

    public long dirtyFlags = -1;

	public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	// Receives the mapped views, which the base constructor needs before any field can be set.
	private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 is cast to the image, 2 to the text and 1 to the inset view, matching
		// sViewsWithIds; changing one side without the other breaks these casts.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[2], (InsetAwareView) bindings[1], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
		synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	
	
	@Override
    public boolean setVariable(int variableIdUpdated, @Nullable Object data) {
        boolean variableSet = true;
        return variableSet;
    }

}
