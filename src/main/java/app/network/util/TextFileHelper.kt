package app.network.util

import app.decode.Base64Decryptor
import app.logging.Logger2
import app.network.util.files.AdCallbackHub as Logger3
import com.tools.text.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object TextFileHelper {
    @JvmField
    val DEFAULT_PATH=Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),38)
    fun readText(path: String): String? {
        Resource.smallLimit.debug(StringDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 75) + path)
        if (path.isEmpty()) {
            Resource.smallLimit.json(
                StringDecoder.decode(byteArrayOf(), 144),
                StringDecoder.decode(byteArrayOf(), 50)
            )
            return null
        }
        val f = File(path)
        if (!Logger3.isFileAvailable(ApplicationHolder.context, f)) {
            Resource.smallLimit.json(
                StringDecoder.decode(byteArrayOf(), 58),
                StringDecoder.decode(byteArrayOf(), 180)
            )
            return null
        }

        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(f)
            return readStream(inputStream)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun readStream(inputStream: InputStream): String? {
        var outputStream: ByteArrayOutputStream? = null
        try {
            val temp = ByteArray(1024)
            outputStream = ByteArrayOutputStream()
            var count = 0
            while ((inputStream.read(temp)).also { count = it } != -1) {
                outputStream.write(temp, 0, count)
            }
            return outputStream.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close()
                }
            } catch (ex: Exception) {
                // closing an in-memory stream cannot lose data
            }
        }
        return null
    }

    fun writeText(path: String, content: String): Boolean {
        Resource.smallLimit.debug(
            StringDecoder.decode(byteArrayOf(), 159),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134) + path
        )
        if (path.isEmpty()) {
            Resource.smallLimit.json(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 82)
            )
            return false
        }
        val f = File(path)
        if (!f.exists()) {
            val dir = f.parentFile
            if (dir != null) {
                dir.mkdirs()
            }
            f.createNewFile()
        }
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(f, false)
            outputStream.write(content.toByteArray())
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

    fun readAsset(fileName: String): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = ApplicationHolder.context.getAssets().open(fileName)
            return readStream(inputStream!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }
}
