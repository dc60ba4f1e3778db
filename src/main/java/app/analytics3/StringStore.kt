/*
 * A singleton TaggedLogger whose tag reads and writes one private field, which starts from a
 * decoded default.
 */
package app.analytics3

import app.decode.Base64Decryptor
import app.log.TaggedLogger

object StringStore : TaggedLogger() {

	private var value = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 197)

	override var tag: String
		get() = value
		set(tag) {
			value = tag
		}

}
