/*
 * Starts external processes through Runtime.exec. runScriptExitCode launches a decoded shell
 * command, writes a script and then a decoded trailer to its stdin, and waits for the exit code.
 * canRunScript treats any code other than -1 as success. runCommandOutput runs one command and
 * returns its stdout lines joined together.
 */
package app.rootcheck.probe

import app.decode.StringDecoder
import com.text.codec.ByteStringDecoder
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader

object ShellExecutor {
    // Feeds the script to a shell process; returns its exit code, or -1 if it could not be run.
    fun runScriptExitCode(script: String): Int {
        var dataOutputStream: DataOutputStream? = null
        try {
            val runtime = Runtime.getRuntime()
            val shellCommand = ByteStringDecoder.decode(byteArrayOf(), 33)
            val process = runtime.exec(shellCommand)
            dataOutputStream = DataOutputStream(process.outputStream)
            // trimIndent removes common leading indentation and blank first and last lines before
            // the script is written.
            dataOutputStream.writeBytes(script.trimIndent())
            dataOutputStream.flush()
            val scriptTrailer = ByteStringDecoder.decode(byteArrayOf(), 147)
            // The trailer goes after the script, so the shell receives it last.
            dataOutputStream.writeBytes(scriptTrailer)
            dataOutputStream.flush()
            // waitFor has no timeout, so a shell that never ends blocks the caller.
            process.waitFor()
            var exitValue = process.exitValue()
            try {
                dataOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return exitValue
        } catch (e2: Exception) {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close()
                } catch (e3: IOException) {
                    e3.printStackTrace()
                }
            }
            return -1
        } catch (e: Throwable) {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close()
                } catch (e4: IOException) {
                    e4.printStackTrace()
                }
            }
            throw e
        }
    }

    fun runCommandOutput(cmd: String): String {
        val stringBuffer = StringBuffer()
        try {
            val process = Runtime.getRuntime().exec(cmd)
            // Only stdout is read, and lines are appended without line breaks, so output "a\nb"
            // becomes "ab".
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                stringBuffer.append(readLine)
            }
            return stringBuffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
    }

    fun canRunScript(): Boolean {
        val exitCode = runScriptExitCode(StringDecoder.decode(byteArrayOf(), 133))
        // A script that starts and exits with any code, even nonzero, counts as runnable; only the
        // -1 from a failed start or Exception counts as not.
        return exitCode != -1
    }
}
