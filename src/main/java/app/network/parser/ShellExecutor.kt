package app.network.parser

import java.io.IOException
import java.util.concurrent.TimeUnit

/** Runs one command line and gives its exit code, standard output and error output. */
object ShellExecutor {

    class ShellResult(val exitCode: Int, val stdout: String, val stderr: String)

    private const val TIMEOUT_SECONDS = 30L

    /** Runs [cmd]; null when it could not be started. Blocks: call it off the main thread. */
    @JvmStatic
    fun runCommand(cmd: String): ShellResult? {
        val process = try {
            Runtime.getRuntime().exec(cmd)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }
        return try {
            val stdout = process.inputStream.bufferedReader().use { it.readText() }
            val stderr = process.errorStream.bufferedReader().use { it.readText() }
            val exitCode = if (process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) process.exitValue() else -1
            ShellResult(exitCode, stdout, stderr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            process.destroy()
        }
    }
}
