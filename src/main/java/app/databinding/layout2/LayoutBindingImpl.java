/*
 * Concrete binding for one layout with no bound variables. The public constructor asks mapBindings
 * to find the root and six tagged child views. It then passes them by array slot to the
 * LayoutBinding fields and marks the binding dirty. After that, a rebind only clears the dirty
 * flag, and setVariable changes nothing.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

public class LayoutBindingImpl extends LayoutBinding 
{	
	/**
	 * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is left for
	 * the root.
	 */
	@Nullable public static final SparseIntArray viewIndexes = new SparseIntArray();
	static 
	{
		viewIndexes.put(R.id.wso,1);
		viewIndexes.put(R.id.f9t,2);
		viewIndexes.put(R.id.epz,3);
		viewIndexes.put(R.id.vro,4);
		viewIndexes.put(R.id.cpw,5);
		viewIndexes.put(R.id.tr7,6);
	}
	@NonNull public final LinearLayout rootLayout;
	/**
	 * Starts at -1, but the constructor's invalidateAll sets it to 1 before any caller can read
	 * it.
	 */
	public long dirtyFlags = -1;
	public LayoutBindingImpl(@Nullable DataBindingComponent con, @NonNull View view) 
	{
		// Seven slots hold the root at index 0 plus the six ids listed in viewIndexes.
		this(con, view, ViewDataBinding.mapBindings(con, view, 7, null, viewIndexes));
	}
	
	private LayoutBindingImpl(DataBindingComponent con, View view, Object[] b) 
	{
		// Slots are matched by index: slot 5 is the container, slot 6 the primary text, slot 4 the
		// secondary text and slot 3 the tertiary text.
		super(con, view, 0, (LinearLayoutCompat) b[5], (AppCompatImageView) b[1], (AppCompatTextView) b[2], (TextView) b[6], (TextView) b[4], (TextView) b[3]);
		rootLayout = ((LinearLayout) b[0]);
		(rootLayout).setTag((Object) null);
		setRootTag(view);
		invalidateAll();
	}
	
	
	
	@Override
	public void executeBindings() 
	{
		synchronized (this) {
			// No variables are bound, so executing only clears the flag that hasPendingBindings
			// reports.
			dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() 
	{
		synchronized (this) {
			return !((dirtyFlags == 0));
		}
	}
	@Override
	public void invalidateAll() 
	{
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Schedules executeBindings, which then resets dirtyFlags to 0.
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) 
	{
		// Reports every variable id as accepted, without storing the value.
		return true;
	}
	
	
}
