package ad.gdt.interstitial;

import app.net.timing.MainThreadRetryer;

public final class SharedInstance extends MainThreadRetryer {
  public static final SharedInstance INSTANCE = new SharedInstance();
  private SharedInstance() {}
}
