/*
 * Abstract data binding base that holds final references to one container layout and three text
 * views, supplied by a subclass constructor once the views have been looked up. The first three
 * constructor arguments go unchanged to the ViewDataBinding constructor, which takes the binding
 * component, the root view and the local field count.
 */
package app.databinding.layout2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public  abstract class LayoutBinding extends ViewDataBinding 
{	
	@NonNull public final TextView primaryText;
	@NonNull public final TextView secondaryText;
	@NonNull public final TextView tertiaryText;
	@NonNull public final LinearLayoutCompat container;
	public LayoutBinding(Object obj, View view, int i, LinearLayoutCompat layout, AppCompatImageView img, AppCompatTextView t, TextView pText, TextView sText, TextView tText) 
	{
		super(obj, view, i);
		this.container = layout;
		this.primaryText = pText;
		this.secondaryText = sText;
		this.tertiaryText = tText;
	}
	
	
	
}
