package app.news.ui;

/**
 * Abstract with an empty default, so subclasses override only what they need.
 */
public abstract class NetworkStateListener {
    // Called when the network type reported by NetworkUtils changes.
    public void onNetworkChanged(int oldType, int newType) {
    }
}
