package ads.frequency.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/** The body of an attribution report: the user, the strategy whose rule was met, its event and window. */
class ReportEvent {
    @field:JsonFieldName("uid")
    var uid: String = ""
    @field:JsonFieldName("strategy_id")
    var strategyId: Int = 0
    @field:JsonFieldName("event_type")
    var eventType: String = ""
    @field:JsonFieldName("window_period")
    var windowPeriod: String? = null
}
