/*
 * Read-only accessors that a row exposes: title, subtitle, header and action views, their texts
 * and label, a binding holder, enabled state and a count.
 */
package app.binding.view.base;

import android.view.View;
import android.widget.TextView;

import app.base.ui.BindingHolder;

public interface RowViewAccessor {

	View getActionView();
	BindingHolder<?> getBinding();
	String getDescription();
	TextView getSubtitleView();
	TextView getTitleView ();
	View getHeaderView();
	String getSubtitle();
	String getTitle();
	String getLabel();
	boolean isEnabled();
	int getCount();
	
}
