/*
 * A contract for startup components: a priority plus two init callbacks, one given only the
 * Application and one also given a Context.
 */
package app.sdk.core.base.spi;

import android.app.Application;
import android.content.Context;

public interface Initializer {
  int getPriority();
  void initApp(final Application app, boolean mla);
  void initWithContext(final Application app, final Context context, boolean mla);
}
