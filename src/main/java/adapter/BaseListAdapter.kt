package adapter

/**
 * The list adapter over a submitted list under the name the settings menu calls: it is [ActivityHost] (rows are
 * the same while they stay equal, with the inflater of its context).
 */
typealias BaseListAdapter<T, VH> = ActivityHost<T, VH>
