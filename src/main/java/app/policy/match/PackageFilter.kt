package app.policy.match

import app.call.parse.MethodSignature

/** Evaluates parsed rules (method signatures): one, or a list of which the first accepted one wins. */
internal interface PackageFilter {
    fun evaluate(signature: MethodSignature): FilterResult

    fun evaluateAll(list: List<MethodSignature>): FilterResult
}
