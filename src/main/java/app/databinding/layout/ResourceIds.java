/*
 * Exposes R.id.js2 as a constant; the private constructor stops the class from being instantiated.
 */
package app.databinding.layout;

import com.lorbenix.android.R;

public final class ResourceIds {

	public static final int RESOURCE_ID = R.id.js2;

	private ResourceIds() {
	}
}
