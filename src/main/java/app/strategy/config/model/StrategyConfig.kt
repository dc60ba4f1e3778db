/*
 * Top-level strategy record read from JSON: an id, a version and the callback aim entries, each of
 * which nests event modules.
 */
package app.strategy.config.model

import app.data.json.annotation.JsonFieldName

class StrategyConfig {

    @field:JsonFieldName("strategy_id")
    var strategyId: Int = 0

    @field:JsonFieldName("strategy_ver")
    var strategyVersion: Int = 0

    @field:JsonFieldName("callback_aim_module_array")
    var callbackAimModules: List<CallbackAimConfig> = emptyList()
}
