package app.network.probe

import app.cache.state.CacheManager
import app.cache.state.CacheState
import app.decode.Base64Decryptor
import app.probe.checks.FileFetcherImpl
import app.remote.repo.FileFetcher

class NetworkProbeHolder {

    companion object Factory {
        @JvmField val tag: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237)
    }

    private val lazyMonitor: Lazy<FileFetcher> = lazy { FileFetcherImpl() }

    fun getProbe(): FileFetcher = lazyMonitor.value

    fun getMonitor(): CacheState? {
        return CacheManager.getInstance().getCacheState().value
    }
}
