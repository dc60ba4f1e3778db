package app.sync.state

/**
 * The item that [ads.tracking.bridge.ConfigHub] holds beside its option store (its item
 * stream carries it in a [app.download.model.TaggedValue]); the hub only hands it on.
 */
class SyncState
