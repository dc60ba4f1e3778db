/*
 * Decides whether method signatures satisfy rules checked against a string map of stored values,
 * which is read lazily from CacheStore through the application context. Each evaluate call picks
 * one test by the ordinal of the signature's owner: text equality, inequality or containment,
 * numeric comparison, key presence, key prefix or suffix, or a combination over the nested
 * signatures of a SignatureList, which it evaluates recursively. evaluateAll runs evaluate over a
 * list and keeps the first accepted result. Inside evaluate, a Throwable thrown by a test, or a
 * case with nothing to test, yields the factory's empty result.
 */
package app.policy.match

import android.content.Context
import app.cache.store2.CacheStore
import app.call.parse.MethodSignature
import app.call.parse.SignatureList

internal class MapRuleEvaluator(context: Context) : PackageFilter {

    /**
     * Keeps the application context rather than the one passed in, so the evaluator holds no
     * reference to a shorter-lived context such as an activity.
     */
    private val context = context.applicationContext
    /**
     * Stored values keyed by signature name. An empty map means not yet loaded, so a store that
     * returns no entries is read again on every call.
     */
    private var values: Map<String, String> = emptyMap()
    /**
     * Passed to every equals, contains, startsWith and endsWith test below. It is never reassigned
     * in this class, so text comparisons ignore case: stored "ON" equals parameter "on".
     */
    private var ignoreCase: Boolean = true

    /**
     * Replaces the whole map with the store's current contents. It is called only while the map is
     * empty, so later changes in the store are not picked up once values exist.
     */
    private fun loadValues() {
        values = CacheStore.readValues(context).toMap()
    }

    /**
     * A false outcome gives the same empty result as a missing key or an unusable parameter, so
     * callers cannot tell these cases apart.
     */
    private fun toResult(matched: Boolean, signature: MethodSignature): FilterResult {
        return if (matched) FilterResult.factory.accepted(signature) else FilterResult.factory.empty()
    }

    /**
     * Returns the first accepted result in list order, and signatures after it are not evaluated.
     * An empty list, or a list with no accepted signature, gives the empty result.
     */
    override fun evaluateAll(list: List<MethodSignature>): FilterResult {
        if (values.isEmpty()) {
            loadValues()
        }

        var result: FilterResult? = null
        for (signature in list) {
            val candidate = evaluate(signature)
            if (candidate.isAccepted) {
                result = candidate
                break
            }
        }
        return result ?: FilterResult.factory.empty()
    }

    override fun evaluate(signature: MethodSignature): FilterResult {
        if (values.isEmpty()) {
            loadValues()
        }
        return try {
            // The owner's ordinal selects the test, so these numbers are bound to the declaration
            // order of that enum's constants. Reordering the constants changes which test runs.
            when (signature.owner.ordinal) {
                // stored value equals the first parameter
                0 -> {
                    // Tests 0 to 7 compare against parameters, so a signature without parameters
                    // never matches any of them.
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        // The signature's name is the key into the stored values. A name with no
                        // stored value gives empty, not a comparison against null.
                        val value = values[signature.name]
                        if (value != null) {
                            toResult(value.equals(signature.firstParam, ignoreCase), signature)
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // stored value differs from the first parameter
                1 -> {
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            // Inequality still requires the key to exist: a missing name gives
                            // empty, never an accepted result.
                            toResult(!value.equals(signature.firstParam, ignoreCase), signature)
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // numeric: stored value < first parameter
                2 -> {
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            // Both sides must parse as Double. For example, stored "3.5" and
                            // parameter "10" give 3.5 < 10, which is accepted, while "abc" or ""
                            // on either side gives empty.
                            val number = value.toDoubleOrNull()
                            if (number != null) {
                                val threshold = signature.firstParam.toDoubleOrNull()
                                if (threshold != null) {
                                    val matched = number < threshold
                                    toResult(matched, signature)
                                } else {
                                    FilterResult.factory.empty()
                                }
                            } else {
                                FilterResult.factory.empty()
                            }
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // numeric: stored value <= first parameter
                3 -> {
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            val number = value.toDoubleOrNull()
                            if (number != null) {
                                val threshold = signature.firstParam.toDoubleOrNull()
                                if (threshold != null) {
                                    // Stored "10" and parameter "10.0" both parse to 10.0, so this
                                    // case accepts where the strict test of case 2 would not.
                                    val matched = number <= threshold
                                    toResult(matched, signature)
                                } else {
                                    FilterResult.factory.empty()
                                }
                            } else {
                                FilterResult.factory.empty()
                            }
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // numeric: stored value > first parameter
                4 -> {
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            val number = value.toDoubleOrNull()
                            if (number != null) {
                                val threshold = signature.firstParam.toDoubleOrNull()
                                if (threshold != null) {
                                    // Stored "7" with parameter "5" gives 7.0 > 5.0, which is
                                    // accepted. Swapping the two values rejects.
                                    val matched = number > threshold
                                    toResult(matched, signature)
                                } else {
                                    FilterResult.factory.empty()
                                }
                            } else {
                                FilterResult.factory.empty()
                            }
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // numeric: stored value >= first parameter
                5 -> {
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            val number = value.toDoubleOrNull()
                            if (number != null) {
                                val threshold = signature.firstParam.toDoubleOrNull()
                                if (threshold != null) {
                                    val matched = number >= threshold
                                    toResult(matched, signature)
                                } else {
                                    FilterResult.factory.empty()
                                }
                            } else {
                                FilterResult.factory.empty()
                            }
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // stored value contains the first parameter
                6 -> {
                    if (signature.hasNoParams()) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            // Substring test on the stored value, ignoring case: stored
                            // "Release-Build" contains "build". An empty first parameter matches
                            // any stored value.
                            val matched = value.contains(signature.firstParam, ignoreCase)
                            toResult(matched, signature)
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // stored value equals any of the parameters
                7 -> {
                    val noParams = signature.hasNoParams()
                    if (noParams) {
                        FilterResult.factory.empty()
                    } else {
                        val value = values[signature.name]
                        if (value != null) {
                            var matched = false
                            // Checks every parameter, not only the first. Stored "b" with
                            // parameters "a", "B" is accepted at the second, and the loop stops
                            // there.
                            for (item in signature.parameters) {
                                if (value.equals(item, ignoreCase)) {
                                    matched = true
                                    break
                                }
                            }
                            toResult(matched, signature)
                        } else {
                            FilterResult.factory.empty()
                        }
                    }
                }
                // a non-empty value is stored under the name
                8 -> {
                    // Only presence counts here, and parameters are ignored. A key mapped to ""
                    // does not match.
                    val raw = values[signature.name]
                    val matched = raw != null && raw.isNotEmpty()
                    toResult(matched, signature)
                }
                // some key starts with the name
                9 -> {
                    var matched = false
                    // Scans all stored keys in turn. The name "net" matches the key
                    // "network.mode", and an empty name matches as soon as any key exists.
                    for (key in values.keys) {
                        if (key.startsWith(signature.name, ignoreCase)) {
                            matched = true
                            break
                        }
                    }
                    toResult(matched, signature)
                }
                // some key ends with the name
                10 -> {
                    var matched = false
                    for (key in values.keys) {
                        // Same scan with a suffix test: the name "mode" matches the key
                        // "network.mode".
                        if (key.endsWith(signature.name, ignoreCase)) {
                            matched = true
                            break
                        }
                    }
                    toResult(matched, signature)
                }
                // all nested signatures match
                11 -> {
                    // Cases 11 to 13 need a SignatureList; any other signature type gives empty.
                    // Each nested item is evaluated by this same method, using the item's own
                    // owner ordinal, so lists can nest.
                    val list = signature as? SignatureList
                    if (list == null) {
                        FilterResult.factory.empty()
                    } else {
                        val items = list.signatures
                        // An empty list gives empty, so "all" is not vacuously true here.
                        if (items.isEmpty()) {
                            FilterResult.factory.empty()
                        } else {
                            var matched = true
                            for (item in items) {
                                // Stops at the first rejected item. Items that are accepted,
                                // rejected, accepted give empty after two evaluations.
                                val accepted = evaluate(item).isAccepted
                                if (!accepted) {
                                    matched = false
                                    break
                                }
                            }
                            toResult(matched, signature)
                        }
                    }
                }
                // any nested signature matches
                12 -> {
                    val list = signature as? SignatureList
                    if (list == null) {
                        FilterResult.factory.empty()
                    } else {
                        val items = list.signatures
                        if (items.isEmpty()) {
                            FilterResult.factory.empty()
                        } else {
                            var matched = false
                            for (item in items) {
                                // Stops at the first accepted item. If every item is rejected, all
                                // of them are evaluated.
                                val accepted = evaluate(item).isAccepted
                                if (accepted) {
                                    matched = true
                                    break
                                }
                            }
                            toResult(matched, signature)
                        }
                    }
                }
                // the first nested signature does not match
                13 -> {
                    val list = signature as? SignatureList
                    if (list == null) {
                        FilterResult.factory.empty()
                    } else {
                        val items = list.signatures
                        if (items.isEmpty()) {
                            FilterResult.factory.empty()
                        } else {
                            // Only the first item is tested and negated, and later items are never
                            // evaluated. A first item that is rejected makes the list accepted.
                            val first = items.first()
                            val accepted = evaluate(first).isAccepted
                            toResult(!accepted, signature)
                        }
                    }
                }
                else -> FilterResult.factory.empty()
            }
        } catch (e: Throwable) {
            // Any Throwable from the tests, including a StackOverflowError from very deep nesting,
            // becomes null here, and the elvis operator turns it into the empty result.
            null
        } ?: FilterResult.factory.empty()
    }
}
