package app.network

import androidx.lifecycle.MutableLiveData
import app.config3.Account2
import app.config3.AdConfig
import app.config3.ParamSet
import app.config3.ReportEvent
import app.data.dao2.KvCache
import app.net.model.ApiResponse
import app.network.remote.LoadConfigCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's session as the server hands it: the session config ([AdConfig]), the user status
 * ([ReportEvent]) and the account config ([Account2]), each as LiveData. The session config is
 * restored from the local cache when the repository is first made.
 */
class SessionRepository private constructor() {

    val sessionData = MutableLiveData<ApiResponse<AdConfig>?>()

    val statusData = MutableLiveData<ApiResponse<ReportEvent>?>()

    @get:JvmName("accountLiveData")
    val accountData = MutableLiveData<ApiResponse<Account2>?>()

    /** The account response held now, or null before it came. */
    @get:JvmName("currentAccountResponse")
    val accountLive: ApiResponse<Account2>?
        get() = accountData.value

    init {
        GlobalScope.launch(Dispatchers.IO) {
            val cached = LoadConfigCoroutine.load()
            if (cached != null && sessionData.value == null) sessionData.postValue(cached)
        }
    }

    fun getAccountData(): MutableLiveData<ApiResponse<Account2>?> = accountData

    fun getAccountLive(): ApiResponse<Account2>? = accountData.value

    fun getAccount(): Account2? = accountData.value?.data

    fun getSession(): AdConfig? = sessionData.value?.data

    fun currentSession(): AdConfig? = getSession()

    fun getStatus(): ReportEvent? = statusData.value?.data

    /** Stores each parameter set in the key-value cache under its key. */
    suspend fun storeTokens(sets: List<ParamSet>) {
        withContext(Dispatchers.IO) {
            sets.forEach { KvCache.putObject(it.key, it.values) }
        }
    }

    /** The same repository, as the config provider. */
    object ConfigProvider {
        @JvmStatic
        fun getInstance(): SessionRepository = SessionRepository.getInstance()

        @get:JvmName("instanceValue")
        val instance: SessionRepository
            get() = SessionRepository.getInstance()
    }

    companion object {
        private val instanceLazy = lazy { SessionRepository() }

        @JvmStatic
        fun getInstance(): SessionRepository = instanceLazy.value

        @JvmStatic
        fun getConfig(): SessionRepository = getInstance()
    }
}
