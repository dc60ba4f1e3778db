/*
 * Pairs a key with a value and offers getters and a toString built in the same way as
 * EndpointConfig.
 */
package app.analytics3

import app.decode.Base64Decryptor
import app.files.TextBuilders

data class KeyValue(val key: String, val value: String) {

	fun getKeyText(): String {
		return key
	}


	fun getValueText(): String {
		return value
	}

	/**
	 * Only the key is appended here; value and ')' go to appendStringCharRet.
	 */
	override fun toString(): String = TextBuilders.appendStringCharRet(StringBuilder().apply {
		append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 83))
		append(key)
		append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129))
	}, value, ')')

}
