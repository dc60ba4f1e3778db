/*
 * Mutable event record: an optional JSON payload, timing and sequence numbers, and text fields
 * that default to empty.
 */
package app.data.local

import com.google.gson.JsonObject

class EventData {
    var payload: JsonObject? = null

    var timestamp: Long = 0

    var duration: Long = 0

    var sequence: Long = 0

    var title: String = ""

    var category: String = ""

    var type: String = ""

    var message: String = ""
}
