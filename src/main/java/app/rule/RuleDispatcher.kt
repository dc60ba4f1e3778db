package app.rule

import ads.core.config.AdInterruptManager
import app.decision.AppHolder
import app.request.requireChannel
import sdk.ads.api.AdStatus

/**
 * 规则分发器：输入状态，输出决策。
 *
 * 遍历已注册规则列表，首条产出 Available 决策即返回；
 * 无可用决策时返回空决策。
 */
class  RuleDispatcher private constructor() {

    companion object Instance {
        @JvmStatic
        val instance: RuleDispatcher by lazy { RuleDispatcher() }
    }

    fun dispatch(status: AdStatus): AppHolder {
        val rules = AdInterruptManager.getInstance().getRuleList()
        if (rules.isEmpty()) return AppHolder.done.empty()

        val request = status.requireChannel()
        var verdict: AppHolder = AppHolder.done.empty()
        for (rule in rules) {
            try {
                val result = rule.apply(request)
                if (!result.flag) continue
                verdict = AppHolder(false, result.number, result.text, result.payload)
            } catch (e: Exception) {
                continue
            }
            break
        }
        return verdict
    }
}
