/*
 * Process-wide singleton that keeps a snapshot of the current Wi-Fi connection in LiveData.
 * loadRequest reads WifiManager on an RxJava io thread and posts the result, which LiveData
 * delivers to observers on the main thread. Until the first load finishes, observers see an
 * INVALID state with empty strings. findSelectedItem reads the same connection info synchronously
 * and returns it directly.
 */
package app.cache.state;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.lifecycle.MutableLiveData;

import app.base.ui2.AppResources;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds the current Wi-Fi connection ({@link CacheState}) and reads it again on {@link #loadRequest()}. */
public final class CacheManager {
  /**
   * volatile, so the double-checked lock in getInstance never publishes a partly constructed
   * object.
   */
  private static volatile CacheManager instance;

  private final MutableLiveData<CacheState> cacheState =
      new MutableLiveData<>(new CacheState(CacheState.Kind.INVALID, "", "", CacheStatus.IDLE));

  private CacheManager() {
  }

  public static CacheManager getInstance() {
    if (instance == null) {
      synchronized (CacheManager.class) {
        if (instance == null) {
          instance = new CacheManager();
        }
      }
    }
    return instance;
  }

  public MutableLiveData<CacheState> getCacheState() {
    return cacheState;
  }

  /** Reads the connection on an io thread and posts it to {@link #getCacheState()}. */
  public void loadRequest() {
    // postValue is used because this runs off the main thread. If several posts arrive before the
    // main thread runs, observers receive only the latest one.
    Schedulers.io().scheduleDirect(() -> cacheState.postValue(readState()));
  }

  /** The network the device is connected to now. */
  public WifiNetwork findSelectedItem() {
    WifiInfo info = wifiManager().getConnectionInfo();
    String ssid = info == null ? "" : unquote(info.getSSID());
    String bssid = info == null || info.getBSSID() == null ? "" : info.getBSSID();
    int rssi = info == null ? 0 : info.getRssi();
    return new WifiNetwork(ssid, bssid, rssi, true, false, "");
  }

  private CacheState readState() {
    WifiManager manager = wifiManager();
    WifiInfo info = manager.getConnectionInfo();
    // A network id of -1 means no network is associated, so that case is reported as INVALID.
    if (!manager.isWifiEnabled() || info == null || info.getNetworkId() == -1) {
      return new CacheState(CacheState.Kind.INVALID, "", "", CacheStatus.IDLE);
    }
    // Maps by constant name, so CacheStatus needs a constant for every DetailedState name, or
    // valueOf throws IllegalArgumentException.
    CacheStatus status = CacheStatus.valueOf(WifiInfo.getDetailedStateOf(info.getSupplicantState()).name());
    DhcpInfo dhcp = manager.getDhcpInfo();
    String gateway = dhcp == null ? "" : formatIpv4(dhcp.gateway);
    return new CacheState(CacheState.Kind.VALID, unquote(info.getSSID()), gateway, status);
  }

  private static WifiManager wifiManager() {
    return (WifiManager) AppResources.INSTANCE.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  private static String unquote(String ssid) {
    // Strips one pair of surrounding quotes: "\"Lab\"" becomes Lab. A lone quote is left
    // unchanged, and null becomes an empty string.
    if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
      return ssid.substring(1, ssid.length() - 1);
    }
    return ssid == null ? "" : ssid;
  }

  private static String formatIpv4(int address) {
    // Reads the int low byte first: 0x0101A8C0 gives 192.168.1.1. The & 0xff masks keep each part
    // in 0 to 255 even when the int is negative.
    return (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + "." + ((address >> 24) & 0xff);
  }
}
