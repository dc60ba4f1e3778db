package app.ui.hint;

/**
 * Holder of the like-bubble resources that HintCounterView hands to its bubble and like views
 * (setMultiResourceManager / setLikeResourceManager) and to DescendingIntComparator.
 * Only what the built callers use: they take an instance and call nothing on it yet.
 */
public class PlayerEventSource {
    public PlayerEventSource() {}
}
