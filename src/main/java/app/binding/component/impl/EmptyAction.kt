/*
 * Shared do-nothing callback, the default end action for showAnimation.
 */
package app.binding.component.impl

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
