/*
 * Computes hex digests of an installed package's signing certificates, using a MessageDigest
 * algorithm chosen by name. getSignatureHashes reads the signatures through PackageManager, hashes
 * each one with digestUpper and keeps the list in a shared HashMap that it checks before
 * computing. The three public accessors each pass one of the three decoded algorithm names and
 * return only the first hash. Lookup and digest failures are printed, not thrown, and yield null,
 * an empty list or a decoded fallback string instead.
 */
package app.crypto.file

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.security.MessageDigest
import java.util.Locale

object SignatureHelper {
    /**
     * The names are decoded once, when the object is initialized; getSignatureHashes compares the
     * requested algorithm against these three values to decide whether a signature gets hashed.
     */
    val algorithmOne: String =
        StringDecoder.decode(byteArrayOf(), 89)
    val algorithmTwo: String =
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170)
    val algorithmThree: String =
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 194)
    /**
     * This map is not synchronized, and it is read and written only inside getSignatureHashes.
     */
    private val cache = HashMap<String, ArrayList<String>>()

    /**
     * Returns null instead of throwing when the package is not installed or the lookup fails for
     * any other reason.
     */
    private fun getSignatures(context: Context, packageName: String): Array<Signature>? {
        try {
            return context.packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Each digest byte becomes two uppercase hex digits followed by a decoded separator, and the
     * last character of the result is then dropped. If no provider offers the algorithm, the
     * decoded fallback string set below is returned.
     */
    private fun digestUpper(signature: Signature, algorithm: String): String {
        val byteArrays = signature.toByteArray()
        var signatureHash = StringDecoder.decode(byteArrayOf(), 151)
        try {
            val messageDigest = MessageDigest.getInstance(algorithm)
            if (messageDigest != null) {
                val digest = messageDigest.digest(byteArrays)
                val stringBuilder = StringBuilder()
                val size = digest.size
                for (index in 0 until size) {
                    val b = digest[index]
                    // Setting the 0x100 bit keeps a leading zero. For example, 0x0A gives "10a"
                    // and then "0a", while -5 (0xFB) gives "1fb" and then "fb".
                    val hex = Integer.toHexString(0x100 or (b.toInt() and 255))
                    val upper = hex.substring(1, 3).uppercase(Locale.getDefault())
                    stringBuilder.append(upper).append(StringDecoder.decode(byteArrayOf(), 157))
                }
                signatureHash = stringBuilder.substring(0, stringBuilder.length - 1).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signatureHash
    }

    /**
     * Computes the same digest as digestUpper, but writes lowercase hex with no separator.
     */
    private fun digestPlain(signature: Signature, algorithm: String): String {
        val byteArrays = signature.toByteArray()
        var signatureHash = StringDecoder.decode(byteArrayOf(), 221)
        try {
            val messageDigest = MessageDigest.getInstance(algorithm)
            if (messageDigest != null) {
                val digest = messageDigest.digest(byteArrays)
                val stringBuilder = StringBuilder()
                val size = digest.size
                for (index in 0 until size) {
                    val b = digest[index]
                    val hex = Integer.toHexString(0x100 or (b.toInt() and 255))
                    stringBuilder.append(hex.substring(1, 3))
                }
                signatureHash = stringBuilder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signatureHash
    }

    /**
     * Returns an empty string when getSignatureHashes yields null or an empty list.
     */
    fun firstAlgorithmSignature(context: Context, packageName: String): String {
        val hashes: ArrayList<String>? = getSignatureHashes(context, packageName, algorithmOne)
        return if (hashes != null && hashes.size != 0) {
            hashes.get(0)
        } else ""
    }

    fun secondAlgorithmSignature(context: Context, packageName: String): String {
        val hashes: ArrayList<String>? = getSignatureHashes(context, packageName, algorithmTwo)
        return if (hashes != null && hashes.size != 0) {
            hashes.get(0)
        } else ""
    }

    fun thirdAlgorithmSignature(context: Context, packageName: String): String {
        val hashes: ArrayList<String>? = getSignatureHashes(context, packageName, algorithmThree)
        return if (hashes != null && hashes.size != 0) {
            hashes.get(0)
        } else ""
    }

    /**
     * Returns null at once when context or algorithm is null. A signature whose algorithm matches
     * none of the three names keeps the decoded placeholder as its entry.
     */
    fun getSignatureHashes(context: Context?, packageName: String, algorithm: String?): ArrayList<String>? {
        if (context == null || algorithm == null) {
            return null
        }
        if (cache[packageName] != null) {
            return cache[packageName]
        }
        val hashes = ArrayList<String>()
        try {
            val signatures = getSignatures(context, packageName)
            if (signatures != null) {
                val signatureArray = signatures
                val count = signatureArray.size
                for (index in 0 until count) {
                    val signature = signatureArray[index]
                    var hash = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217)
                    // All three branches call digestUpper, so the match only decides which
                    // MessageDigest algorithm is used.
                    if (algorithmOne == algorithm) {
                        hash = digestUpper(signature, algorithm)
                    } else if (algorithmTwo == algorithm) {
                        hash = digestUpper(signature, algorithm)
                    } else if (algorithmThree == algorithm) {
                        hash = digestUpper(signature, algorithm)
                    }
                    hashes.add(hash)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty list is stored and returned when the package has no signatures or the lookup
        // failed.
        cache[algorithm] = hashes
        return hashes
    }
}
