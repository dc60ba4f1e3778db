package app.databinding.layout;

import android.content.Context;
import android.widget.Toast;

/** The {@link BindingProvider} that its factory creates: shows the message to the user as a short toast. */
public class AppContainer implements BindingProvider {

	@Override
	public void bind(Context context, String message) {
		if (context == null || message == null || message.isEmpty()) return;
		Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
}
