package app.main.core.base.list

import android.content.Context

/** One row of a [BaseFragment] list: a title and a summary read when the row is shown. */
abstract class Item(val title: CharSequence) {

    private var host: BaseFragment? = null

    internal fun attach(fragment: BaseFragment) {
        host = fragment
    }

    /** The context of the list that shows this row. */
    fun requireContext(): Context = host?.requireContext() ?: throw IllegalStateException("$title is not shown")

    open suspend fun getSummary(): CharSequence = ""

    open fun onItemClick(context: Context?, position: Int) {}
}
