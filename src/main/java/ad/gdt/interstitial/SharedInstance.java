/*
 * Exposes one shared AdCallbackHub through INSTANCE; the private constructor prevents further
 * instances.
 */
package ad.gdt.interstitial;

import app.net.timing.AdCallbackHub;

public final class SharedInstance extends AdCallbackHub {
  public static final SharedInstance INSTANCE = new SharedInstance();
  private SharedInstance() {}
}
