package app.probe.checks

import androidx.core.util.Consumer
import app.config.network.AuthToken
import app.remote.repo.FileFetcher
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Looks for the devices on the Wi-Fi network: every address of the gateway's /24 subnet is pinged,
 * and each one that answers is handed to the consumer as (host name, address).
 */
class FileFetcherImpl : FileFetcher {

    override suspend fun downloadFile(url: String, consumer: Consumer<AuthToken>): Boolean = withContext(Dispatchers.IO) {
        val parts = url.trim().split('.')
        if (parts.size != 4 || parts.any { it.toIntOrNull() == null }) return@withContext false
        val prefix = parts.take(3).joinToString(".")
        coroutineScope {
            (1..254).chunked(32).forEach { batch ->
                batch.map { host ->
                    async {
                        val address = "$prefix.$host"
                        try {
                            val inet = InetAddress.getByName(address)
                            if (inet.isReachable(TIMEOUT_MS)) {
                                consumer.accept(AuthToken(inet.canonicalHostName ?: address, address))
                            }
                        } catch (e: Exception) {
                            // unreachable address
                        }
                    }
                }.awaitAll()
            }
        }
        true
    }

    private companion object {
        const val TIMEOUT_MS = 300
    }
}
