/*
 * Holds five text fields describing an endpoint and exposes each one through a getter. toString
 * interleaves the fields with decoded separator text and returns what
 * TextBuilders.appendStringCharRet makes of the builder, the note and ')'.
 */
package app.analytics3

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

data class EndpointConfig(
	val name: String,
	val region: String,
	val tag: String,
	val label: String,
	val note: String,
) {

	fun getLabelText(): String {
		return label
	}

	fun getNameText(): String {
		return name
	}

	@Suppress("unused")
	fun getNoteText(): String {
		return note
	}

	fun getRegionText(): String {
		return region
	}

	@Suppress("unused")
	fun getTagText(): String {
		return tag
	}

	/**
	 * The fields go in declaration order; note is not appended here but is passed to
	 * appendStringCharRet together with the closing ')'.
	 */
	override fun toString(): String = TextBuilders.appendStringCharRet(StringBuilder().apply {
		append(StringDecoder.decode(byteArrayOf(), 239))
		append(name)
		append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 147))
		append(region)
		append(StringDecoder.decode(byteArrayOf(), 49))
		append(tag)
		append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 122))
		append(label)
		append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 35))
	}, note, ')')

}
