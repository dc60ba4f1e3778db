package app.widget;

import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout {
	
	protected BaseLinearLayout() {
		super(null);
	}
}
