/*
 * Holds three strings with getters, and its toString follows the builder pattern used by KeyValue.
 */
package app.analytics3

import app.decode.Base64Decryptor
import app.files.TextBuilders

data class KeyedTriple(
	val first: String,
	val second: String,
	val third: String
) {

	@Suppress("unused")
	fun getFirstValue(): String {
		return first
	}

	@Suppress("unused")
	fun getSecondValue(): String {
		return second
	}

	@Suppress("unused")
	fun getThirdValue(): String {
		return third
	}

	/**
	 * Appends first and second, each after a decoded label, then returns appendStringCharRet's
	 * result for the builder, third and ')'.
	 */
	override fun toString(): String {
		return TextBuilders.appendStringCharRet(StringBuilder().apply {
			append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135))
			append(first)
			append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76))
			append(second)
			append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 29))
		}, third, ')')
	}

}
