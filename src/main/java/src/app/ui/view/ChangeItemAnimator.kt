/*
 * Extends the default RecyclerView item animator so that, when change animations are turned off, a
 * change is finished at once instead of animated; attachTo reuses an animator of this type that is
 * already set on a list.
 */
package app.ui.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

open class ChangeItemAnimator : DefaultItemAnimator() {
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
                               preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
                               postInfo: RecyclerView.ItemAnimator.ItemHolderInfo): Boolean {
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    /**
     * Returns the list's current animator if it is already a ChangeItemAnimator, otherwise
     * installs this one, so repeated calls keep a single instance on the list.
     */
    fun attachTo(view: RecyclerView): ChangeItemAnimator {
        val animator = view.itemAnimator
        return if (animator is ChangeItemAnimator) animator else this.also { view.itemAnimator = this }
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        // With change animations off, each holder is marked finished right away and false tells
        // RecyclerView that nothing was queued; when old and new are the same holder it is
        // finished once, as the old item.
        if (supportsChangeAnimations) {
            return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop)
        } else if (oldHolder != newHolder) {
            oldHolder?.let { dispatchChangeFinished(it, true) }
            newHolder?.let { dispatchChangeFinished(it, false) }
        } else {
            oldHolder?.let {dispatchChangeFinished(it, true)}
        }
        return false
    }
}
