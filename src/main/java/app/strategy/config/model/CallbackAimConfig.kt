/*
 * Pairs a template string with its list of event modules, bound to JSON keys by annotation.
 */
package app.strategy.config.model

import app.data.json.annotation.JsonFieldName

class CallbackAimConfig {

    @field:JsonFieldName("callback_aim_template")
    var template: String = ""

    @field:JsonFieldName("modules")
    var modules: List<EventModule> = emptyList()
}
