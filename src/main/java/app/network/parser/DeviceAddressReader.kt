package app.network.parser

import app.decode.Base64Decryptor
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object DeviceAddressReader {
    private fun readFileText(): String? {
        var inputStream: FileInputStream? = null
        var streamReader: BufferedReader? = null
        var writer: StringWriter? = null
        try {
            inputStream = java.io.FileInputStream(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 210)
            )
            writer = java.io.StringWriter()
            val buffer = CharArray(2048)
            streamReader = java.io.BufferedReader(
                java.io.InputStreamReader(
                    inputStream,
                    com.t.n.StringDecoder.decode(byteArrayOf(), 167)
                )
            )
            var n: Int
            while (streamReader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
            return writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            streamReader?.close()
            writer?.close()
            inputStream?.close()
        }
    }

    private fun readMacAddress(): String? {
        try {
            val lines: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            val sb = StringBuilder()
            lines.forEach { addr ->
                if (addr.name == com.t.n.StringDecoder.decode(byteArrayOf(), 241)) {
                    addr.hardwareAddress?.forEach {
                        val mac = String.format(
                            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181),
                            it
                        )
                        sb.append(mac)
                    } ?: return ""
                    if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
                    return sb.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun getDeviceAddress(): String? {
        return readMacAddress() ?: readFileText()
    }
}
