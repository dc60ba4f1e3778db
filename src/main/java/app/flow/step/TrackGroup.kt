/*
 * Pairs a title and subtitle with an optional Step list, null when omitted.
 */
package app.flow.step

data class TrackGroup(val title: String, val subtitle: String, val items: List<Step>? = null)
