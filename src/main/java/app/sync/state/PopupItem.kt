/*
 * Holds one popup entry: fixed display data passed to the constructor, a few mutable settings, and
 * a string-keyed map of extra values that is created only when first needed. The data-class
 * equality, hashing and copy cover only the constructor properties. The var fields and the extras
 * are therefore ignored when comparing items, and a copy starts with them at their defaults.
 */
package app.sync.state

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.decode.Base64Decryptor
import app.download.model.BiAcceptor
import com.text.codec.StringDecoder

data class PopupItem(
    val type: Int,
    val label: String,
    val subtitle: String,
    val view: View,
    val position: Int,
    val tags: List<String>?,
    val url: String,
    val description: String,
    val image: Bitmap?
) {
    // Created lazily on the first putExtra call
    private var extras: MutableMap<String, Any>? = null

    var clickListener: View.OnClickListener? = null

    var offset: Int = 0

    var caption: String = ""

    var callback: BiAcceptor<ViewGroup, List<View>>? = null

    var level: Int = 0

    /**
     * Returns null in two cases: when nothing has been stored yet, so the map does not exist, and
     * when the key is absent.
     */
    fun getExtra(key: String): Any? {
        return extras?.get(key)
    }

    /**
     * The map is allocated on the first call only. Storing a key that is already present replaces
     * its earlier value.
     */
    fun putExtra(key: String, value: Any) {
        val map = extras ?: run {
            val map = HashMap<String, Any>()
            extras = map
            map
        }
        map[key] = value
    }

    /**
     * Builds the text by placing a decoded separator before each constructor property, in
     * declaration order, and closing it with ')'. The var fields and the extras are left out.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 199) +
            type +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 160) +
            label +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 14) +
            subtitle +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 196) +
            view +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 197) +
            position +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 36) +
            tags +
            StringDecoder.decode(byteArrayOf(), 123) +
            url +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 239) +
            description +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 146) +
            image +
            ')'
    }

    companion object {
        @JvmField
        val KEY_PRIMARY: String = StringDecoder.decode(byteArrayOf(), 70)

        @JvmField
        val KEY_SECONDARY: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48)

        @JvmField
        val KEY_TERTIARY: String = StringDecoder.decode(byteArrayOf(), 168)

        @JvmField
        val KEY_QUATERNARY: String = StringDecoder.decode(byteArrayOf(), 132)

        @JvmField
        val KEY_QUINARY: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 140)

        @JvmField
        val KEY_SENARY: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 116)

        @JvmField
        val KEY_SEPTENARY: String = StringDecoder.decode(byteArrayOf(), 89)

        @JvmField
        val KEY_OCTAVE: String = StringDecoder.decode(byteArrayOf(), 41)

        @JvmField
        val KEY_NONARY: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 77)

        /**
         * Compile-time constants valued 1 through 4, unlike the keys above, which are computed at
         * runtime.
         */
        const val STYLE_ONE = 1

        const val STYLE_TWO = 2

        const val STYLE_THREE = 3

        const val STYLE_FOUR = 4
    }
}
