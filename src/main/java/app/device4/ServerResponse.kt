package app.device4

/** The data that the analytics service answers to a RemoteFetchTask, kept as the service sent it: a [ContentRecord]. */
typealias ServerResponse = ContentRecord
