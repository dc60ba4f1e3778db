package app.network.parser

import java.io.File

/** Reads the device's hosts file and the output of a ping to a host. */
object HostParser {

    private val hostsFile = File("/system/etc/hosts")

    /** Round trips of a ping: [height] is the average time in ms (-1 when no reply came). */
    data class Bounds(val width: Int, val height: Int)

    /**
     * True when the hosts file maps no name to an address other than the loopback ones
     * (or is missing), i.e. no host name is redirected on this device.
     */
    @JvmStatic
    fun host(): Boolean {
        val lines = runCatching { hostsFile.readLines() }.getOrNull() ?: return true
        return lines.asSequence()
            .map { it.substringBefore('#').trim() }
            .filter { it.isNotEmpty() }
            .all { line ->
                val address = line.split(Regex("\\s+")).first()
                address.startsWith("127.") || address == "::1" || address == "0.0.0.0"
            }
    }

    /**
     * Parses the output of a ping to [host]: [Bounds.width] is the number of replies,
     * [Bounds.height] the average round trip in ms (-1 when no reply came).
     */
    @JvmStatic
    fun parseBounds(host: String, output: String): Bounds {
        val times = Regex("time[=<]\\s*([0-9.]+)\\s*ms").findAll(output)
            .mapNotNull { it.groupValues[1].toDoubleOrNull() }
            .toList()
        if (times.isEmpty()) return Bounds(0, -1)
        return Bounds(times.size, times.average().toInt())
    }
}
