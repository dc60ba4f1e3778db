/*
 * Declares a unit of work with a Boolean result, plus a mutable holder of any value.
 */
package app.selection

interface Job2
{
    fun execute(): Boolean

    class Box(var value: Any)
}
