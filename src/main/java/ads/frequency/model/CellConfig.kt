package ads.frequency.model

import com.google.gson.annotations.SerializedName as JsonFieldName

class CellConfig {
    @field:JsonFieldName("cell_info")
    var cellInfo: FrequencyRule? = null
    @field:JsonFieldName("cell_value")
    var cellValue: Int = 0
    @field:JsonFieldName("cell_code")
    var cellCode: String = ""
    @field:JsonFieldName("cell_name")
    var cellName: String = ""
    @field:JsonFieldName("operator")
    var operator: String = ""
}
