package app.events.tracker

import ads.placement.model.AdUnitConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The attribution strategies last fetched, as a flow for the tracker to follow. */
class StrategyCache {
    private val state = MutableStateFlow<List<AdUnitConfig>>(emptyList())

    val flow: StateFlow<List<AdUnitConfig>>
        get() = state

    val strategies: List<AdUnitConfig>
        get() = state.value

    fun updateStrategies(list: List<AdUnitConfig>) {
        state.value = list
    }
}
