/*
 * Pairs a boolean flag with an optional number, text and payload, with shared bare true and false
 * instances.
 */
package ads.core.function

open class TypedValue2(val flag: Boolean, val number: Int = 0, val text: String = "", val payload: Any? = null) {
    companion object {
        val trueValue: TypedValue2 = TypedValue2(true)
        val falseValue: TypedValue2 = TypedValue2(false)
    }
}
