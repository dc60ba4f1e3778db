package app.config.model2

import app.json.serialization.annotation.JsonFieldName
import base.BaseEntity

class DateValueAlt : BaseEntity() {

    @field:JsonFieldName("date")
    var date: String = ""

}
