/*
 * Maps each event module to a new resolver on every call, through one lazily created shared
 * instance.
 */
package app.fetch

import app.strategy.config.model.EventModule

/**
 * 按事件模块的内容选择规则：有统计时段的按时段计数（[ByteRangeRule]），
 * 有属性规则的按条件查询（[ConditionQueryEvaluator]），两者皆无的直接失败（[FailRule]）
 */
class RuleFactory {

    /**
     * Window periods are checked first, so a module with both periods and rules gets
     * ByteRangeRule.
     */
    fun createFromSpec(module: EventModule): BaseReportResolver = when {
        module.windowPeriods.isNotEmpty() -> ByteRangeRule(module)
        module.moduleRules.isNotEmpty() -> ConditionQueryEvaluator(module)
        else -> FailRule(module.eventName)
    }

    companion object {
        @JvmStatic
        val instance: RuleFactory by lazy { RuleFactory() }
    }
}
