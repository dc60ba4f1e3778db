package app.events

import app.config3.ParamSet
import app.network.SessionRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Сервис для хранения событий
 */

object EventSender {
    fun send(event: String, params: Map<String, String?>) {
        // Fire-and-forget on the global scope
        GlobalScope.launch {
            val repository = SessionRepository.getInstance()
            val paramSet = ParamSet(key = event, values = params)
            repository.storeTokens(listOf(paramSet))
        }
    }

    suspend fun sendSuspend(event: String, params: Map<String, String?>) {
        val repository = SessionRepository.getInstance()
        val paramSet = ParamSet(key = event, values = params)
        repository.storeTokens(listOf(paramSet))
    }
}
