/*
 * Mutable tally of how many state drawables createDrawable built.
 */
package app.shape

class ShapeCounter(var count: Int = 0) {
    fun increment() {
        count++
    }

    fun isZero() = count == 0
}
