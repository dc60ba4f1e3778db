/*
 * Value key for an app icon, made with the factory `of`. Two keys are equal only when both package
 * name and source path match. The hash mixes both fields the same way.
 */
package app.icon.model

import com.t.n.StringDecoder
import app.decode.Base64Decryptor

class AppIconKey private constructor(
    val packageName: String,
    val sourcePath: String
) {

    override fun equals(other: Any?): Boolean {
        val key = other as? AppIconKey ?: return false
        return packageName == key.packageName && sourcePath == key.sourcePath
    }

    override fun hashCode(): Int = packageName.hashCode() * 31 + sourcePath.hashCode()

    /**
     * The text is the package name and source path, each placed after a decoded fragment.
     */
    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(-96, -48), 85))
        append(packageName)
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 14))
        append(sourcePath)
    }

    companion object {
        @JvmStatic
        fun of(packageName: String, sourcePath: String): AppIconKey = AppIconKey(packageName, sourcePath)
    }
}
