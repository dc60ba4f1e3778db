/*
 * Adapts a block taking a Boolean continuation into a Runnable that calls it.
 */
package app.router.fragment

import kotlin.coroutines.Continuation

/** 把 block(cont) 包成一个 Runnable */
class ResumeTask(
    private val block: (Continuation<Boolean>) -> Unit,
    private val cont: Continuation<Boolean>,
) : Runnable {
    override fun run() = block(cont)
}
