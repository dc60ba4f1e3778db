/*
 * Extends AppContainer with a date string read from the date key, initially empty.
 */
package app.config.model2

import app.core.json.annotation.JsonFieldName

class DateHolder: AppContainer() {
    @JsonFieldName("date")
    var date: String = ""
}
