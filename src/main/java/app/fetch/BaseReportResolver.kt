/*
 * Sets the rule contract. RuleFactory builds one resolver for each event module.
 */
package app.fetch

import app.events.tracker.ItemGroup

/**
 * 规则解析器的基类：每条规则有一个名字，并对一组事件给出检查结果
 */
abstract class BaseReportResolver {

    abstract val name: String

    abstract fun resolve(itemGroup: ItemGroup): RangeResult
}
