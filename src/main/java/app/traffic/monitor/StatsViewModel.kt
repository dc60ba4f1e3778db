package app.traffic.monitor

import androidx.lifecycle.MutableLiveData
import app.binding.component.core.feature.ledger.main.records.impl.Options as RecordRepository
import app.model.values.AppContainer as ScoredItem
import app.ui.base3.StatefulViewModel
import java.util.ArrayList

class StatsViewModel : StatefulViewModel() {
    val intLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(STATE_OFF)
    }
    val boolLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val stringLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val listLiveData: MutableLiveData<ArrayList<ScoredItem>> by lazy {
        MutableLiveData()
    }

    fun setTotalText(v: Double) {
        stringLiveData.value = "$v"
    }


    fun loadChartData() {
        val list = ArrayList<ScoredItem>()
        with(RecordRepository) {
            (groupByName(records)[todayParts()[0]] ?: return).let { it ->
                setTotalText(totalAmount(it).toDouble())
                groupByType(it).forEach {
                    if (it.value.isNotEmpty()) list.add(ScoredItem(it.value.first().status, totalAmount(it.value).toDouble()))
                }
                listLiveData.value = list
            }
        }
    }

    fun toggleState() {
        intLiveData.value = when (intLiveData.value) {
            STATE_OFF -> STATE_ON
            else -> STATE_OFF
        }
    }

    fun setBoolValue(boolean: Boolean) {
        boolLiveData.value = boolean
    }

    companion object {
        const val STATE_ON = 1
        const val STATE_OFF = 0
    }
}
