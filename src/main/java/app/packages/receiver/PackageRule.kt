package app.packages.receiver

/** The sync state that [app.sync.remote.SyncRemote.getSyncState] answers; no file reads a field of it. */
class PackageRule
