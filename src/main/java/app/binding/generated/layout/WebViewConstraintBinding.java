/*
 * Binds a ConstraintLayout root that contains a WebView, with no variables and no observed fields.
 * The public constructor maps two slots, and sViewsWithIds places the view with id webView at
 * index 1. The private constructor passes that WebView to WebViewBindingBase and keeps slot 0 as
 * rootLayout, then clears its tag, tags the root and calls invalidateAll. dirtyFlags is 1 after
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reports which.
 */
package app.binding.generated.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

public class WebViewConstraintBinding extends WebViewBindingBase {
	
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView,1);
	}

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

	public WebViewConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 2 covers the root at index 0 plus the WebView at index 1; it must grow if
		// sViewsWithIds gains a higher index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// Receives the mapped views, which the base constructor needs before any field can be set.
	private WebViewConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
