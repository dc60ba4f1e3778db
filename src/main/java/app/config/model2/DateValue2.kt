package app.config.model2

import app.json.serialization.annotation.JsonFieldName
import base.BaseModel

class DateValue2 : BaseModel() {

    @field:JsonFieldName("date")
    var date: String = ""

}
