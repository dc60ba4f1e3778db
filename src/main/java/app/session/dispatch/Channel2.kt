/*
 * Keeps a lock-guarded queue of AdCondition objects waiting on a loader, while subclasses decide
 * readiness and how ads are created. Conditions are added and removed under the queue's monitor,
 * and processQueue offers this loader to them in insertion order.
 */
package app.session.dispatch

import java.util.LinkedList

abstract class Channel2 : AdLoader {

    private val queue = LinkedList<AdCondition>()

    override fun removeCondition(condition: AdCondition) {
        synchronized(queue) {
            queue.remove(condition)
        }
    }

    /**
     * Hands out the guarded list itself; the other members synchronize on this same object.
     */
    fun getConditions(): LinkedList<AdCondition> = queue

    // Offers this loader to each pending condition while it stays ready; satisfied conditions are dropped.
    fun processQueue() {
        synchronized(queue) {
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val adCondition = iterator.next()

                // Checked before each test, so once the loader stops being ready the remaining
                // conditions stay queued in order.
                if (!isReady()) break

                // A true result drops the condition; false leaves it for a later pass.
                if (adCondition.test(this)) {
                    iterator.remove()
                }
            }
        }
    }

    override fun addCondition(condition: AdCondition) {
        synchronized(queue) {
            queue.add(condition)
        }
    }

    abstract override fun isReady(): Boolean
    abstract override fun createAd(id: String): EventDispatcher
}
