/*
 * Groups three independent ActivityHost instances for idle, connecting and retry states.
 */
package app.channel.dispatch

import app.coroutine.exception.ActivityHost

internal class ConnectionStates {
    val idleState = ActivityHost()
    val connectingState = ActivityHost()
    val retryState = ActivityHost()
}
