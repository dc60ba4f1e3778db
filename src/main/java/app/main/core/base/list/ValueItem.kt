package app.main.core.base.list

/** A row showing one value as text. */
class ValueItem(label: CharSequence, private val value: Any?) : TextSource(label) {

    override suspend fun getSummary(): CharSequence = value.toString()
}
