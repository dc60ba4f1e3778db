/*
 * Pairs a queue item with a state value and keeps both unchanged.
 */
package app.timer.core

import app.ads.mediation.bidding.response.Queue.QueueItem

class StateBinding(
    val timer: QueueItem,
    val state: QueueItem.State
)
