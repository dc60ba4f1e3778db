package ads.frequency.model

import com.google.gson.annotations.SerializedName as JsonFieldName

class FrequencyRule {

    @Transient
    var cellRef: ActivityHost? = null
    @field:JsonFieldName("time_frame")
    var timeFrame: Int = 0
    @field:JsonFieldName("satisfy")
    var satisfy: Int = 0
    @field:JsonFieldName("is_first_day")
    var firstDay: Boolean = false
    @field:JsonFieldName("window_periods")
    var windowPeriods: List<String>? = null
    @field:JsonFieldName("ad_type")
    var adType: String = ""
    @field:JsonFieldName("applied_range")
    var appliedRange: String = ""
    @field:JsonFieldName("cell_behavior_type")
    var cellBehaviorType: String = ""
    @field:JsonFieldName("cell_type")
    var cellType: String = ""
    @Transient
    var parsedAdTypes: String = ""
    @field:JsonFieldName("space_id")
    var spaceId: String = ""
    @Transient
    var parsedSpaceIds: String = ""
    @field:JsonFieldName("retention_event")
    var retentionEvent: String = ""
}
