/*
 * A shared, stateless Callable whose call opens raw resource kej through the application's
 * Resources, returning a new stream on every call.
 */
package app.binding.rawres;

import com.lorbenix.android.R;

import java.util.concurrent.Callable;

import app.fragment.FragmentUtils;

// Opens the bundled raw resource as an InputStream.
public final class RawResourceLoader implements Callable {
  public static final RawResourceLoader INSTANCE = new RawResourceLoader();

  @Override
  public final Object call() {
    return FragmentUtils.getApplication().getResources().openRawResource(R.raw.kej);
  }
}
