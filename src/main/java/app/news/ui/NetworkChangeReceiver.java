/*
 * Reacts to one broadcast action, matched against a string decoded at runtime, by reading the
 * current network class. When a network is present, it restarts config or token fetching and video
 * preloading. When the class differs from the last one seen, it notifies registered listeners. All
 * state is static: the listener list, the last network class and the first-event flag, which every
 * broadcast clears on its way out.
 */
package app.news.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.text.codec.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.remote.ConfigFetcher;
import app.config.remote.ConfigManager;
import app.ads.player.control.VideoListManager;
import app.cache.live.AppContextHolder;
import app.cache.live.SettingsManager;
import app.util2.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Copy-on-write lets listeners be added or removed while onReceive is iterating, without a
     * ConcurrentModificationException.
     */
    public static List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();

    public static void removeListener(NetworkStateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public static void addListener(NetworkStateListener listener) {
        // The contains check keeps a listener from being registered twice and so notified twice
        // per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static NetworkChangeReceiver instance = new NetworkChangeReceiver();

    /**
     * Starts at 0, so the first handled broadcast that reports class 2 notifies listeners with (0,
     * 2).
     */
    public static int networkType;

    // No refresh is started for the first broadcast received.
    public static AtomicBoolean firstEvent = new AtomicBoolean(true);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action skip all work but still clear firstEvent below.
        if (StringDecoder.decode(new byte[]{-33, -79, -41, -88, -49, -104, -18, 107, 37, 44, 106, -35, -10, -45, -33, 38, -120, 83, -66, -107, 19, 64, -15, 102, 15, -35, -58, -29, 50, -49, 78, 41, 104, 22, 19, -21}, 31).equals(action)) {
            int oldType = networkType;
            int currentType = NetworkUtils.getNetworkClass(AppContextHolder.context);
            // A first broadcast with class 2 skips the refresh but still records class 2 and
            // notifies listeners.
            if (currentType > 0 && !firstEvent.get()) {
                // Without a stored token, the config fetch runs instead of the fetcher refresh and
                // preload.
                if (TextUtils.isEmpty(SettingsManager.getInstance().getToken())) {
                    SettingsManager.getInstance().fetchConfig();
                } else {
                    ConfigFetcher fetcher = ConfigManager.getInstance().fetcher;
                    if (fetcher != null) fetcher.refresh();
                    VideoListManager.getInstance().preloadIfDue();
                }
            }
            if (currentType != oldType) {
                networkType = currentType;
                List<NetworkStateListener> copy = listeners;
                if (copy != null) {
                    for (NetworkStateListener listener : copy) {
                        // Each listener is wrapped separately, so one that throws does not stop
                        // the rest from being notified.
                        try {
                            if (listener != null) {
                                listener.onNetworkChanged(oldType, currentType);
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                    }
                }
            }
        }
        firstEvent.set(false);
    }
}
