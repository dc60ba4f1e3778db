package app.network.headers

import androidx.collection.ArrayMap
import strings.StringTable

class ParamsBuilder {

    val params: ArrayMap<String, String> = ArrayMap<String, String>()

    fun clear() {
        this.params.clear()
    }

    fun size(): Int {
        return this.params.size
    }

    // Empty values are skipped
    fun put(key: String, value: String) {
        if (value.isNotEmpty()) {
            this.params[key] = value
        }
    }

    fun toQueryString(): String {
        if (this.params.isEmpty()) return ""

        val builder = StringBuilder(32)
        for (i in 0..<this.params.size) {
            if (i > 0) {
                builder.append(StringTable.decode(byteArrayOf(), 87))
            }
            builder.append(this.params.keyAt(i))
            builder.append(StringTable.decode(byteArrayOf(), 185))
            builder.append(this.params.valueAt(i))
        }

        return builder.toString()
    }
}
