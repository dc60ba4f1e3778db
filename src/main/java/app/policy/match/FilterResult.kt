package app.policy.match

import app.call.parse.MethodSignature

/** The outcome of a rule: accepted with the rule that matched, or empty. */
internal class FilterResult private constructor(val signature: MethodSignature?) {

    val isAccepted: Boolean
        get() = signature != null

    companion object factory {
        private val EMPTY = FilterResult(null)

        fun accepted(signature: MethodSignature): FilterResult = FilterResult(signature)

        fun empty(): FilterResult = EMPTY
    }
}
