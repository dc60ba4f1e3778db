/*
 * Declares two callbacks, for selection and dismissal, each given a view as a plain Object.
 */
package app.binding.generated.listener;

public interface BindingCallback {
	void onSelect(Object view);
	void onDismiss(Object view);
}
