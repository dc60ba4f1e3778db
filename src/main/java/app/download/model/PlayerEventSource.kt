/*
 * Holds one entry as a mutable data class whose fields default to empty, zero or null, with state
 * starting at -1; toString joins decoded literals with field values.
 */
package app.download.model

import android.net.Uri
import app.media.model.MediaItem
import app.support.text.codec.impl.StringDecoder
import com.text.cipher.TextCipher

data class PlayerEventSource(
	var id: String = "",
	var position: Int = 0,
	var priority: Int = 0,
	var title: String = "",
	var url: String = "",
	var offset: Long = 0,
	var length: Long = 0,
	var label: String = "",
	var source: MediaItem? = null,
	var state: Int = -1,
	var artwork: Uri? = null,
	var path: String = ""
) {

	// Lists only some of the fields
	override fun toString(): String {
		// Offset, source, state, artwork and path are left out of the text.
		return TextCipher.decode(byteArrayOf(), 30) + id +
			StringDecoder.decode(byteArrayOf(), 229) + position +
			StringDecoder.decode(byteArrayOf(), 1) + priority +
			TextCipher.decode(byteArrayOf(), 53) + title +
			TextCipher.decode(byteArrayOf(), 177) + url +
			TextCipher.decode(byteArrayOf(), 3) + length +
			TextCipher.decode(byteArrayOf(), 243) + label
	}
}
