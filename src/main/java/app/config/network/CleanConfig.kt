package app.config.network

data class CleanConfig(
    val comparator: Int,
    val key: String,
    val url: String,
    var visible: String,
    var surfaceBound: CharSequence,
    var eglSurface: String,
    var hardLimit: CharSequence,
    var label: CharSequence,
    var surface: String = "",
    var outputSurface: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var mode: CardPlacement? = CardPlacement.DEFAULT,
    var handler: CharSequence? = null,
    var enabled: Boolean = false,
    var nonce: Long? = 0L,
    var tag: String? = "",
    val strict: Boolean = true,
    var creationNonce: String? = "",
    var lastDrawNanos: String? = ""
){

    /**
     * The names the feature pages and cards read these fields under (the features build it as order, id,
     * type, title, message, permission type, button text, dialog message, route).
     */
    val id: Int get() = comparator
    val pageId: Int get() = comparator
    val name: String get() = visible
    val title: String get() = visible
    val subtitle: CharSequence get() = surfaceBound
    var description: CharSequence?
        get() = handler
        set(value) { handler = value }
    val callback: (() -> Unit)? get() = outputSurface
    fun getRegion(): String = key
    /** The result step's names: its value text stands where the title is read, as the other steps set it. */
    fun getTitleValue(): String = title
    fun setValueText(text: String) { visible = text }
    fun setSubtitle(text: CharSequence) { surfaceBound = text }
    fun getRawTitle(): String = creationNonce.orEmpty()
    fun getRawSubtitle(): String = lastDrawNanos.orEmpty()

    fun isRecent() : Boolean{
        return (System.currentTimeMillis() - timestamp) < 5 * 60 * 1000
    }

    fun isPrimaryMode() : Boolean {
        return mode ==CardPlacement.PRIMARY
    }

    fun isSecondaryMode() : Boolean {
        return mode ==CardPlacement.SECONDARY
    }

}
