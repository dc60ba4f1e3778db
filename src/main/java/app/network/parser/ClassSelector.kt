/*
 * Chooses which delegate class renders each Slot, and never reads the version argument.
 */
package app.network.parser

import app.ads.ui.holder.ItemListAdapter
import app.ads.ui.holder.StateHolder
import app.model.slot.Slot
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

object ClassSelector : Function2<Int, Slot, KClass<out ItemViewDelegate<Slot, *>>> {
    override fun invoke(version: Int, item: Slot): KClass<out ItemViewDelegate<Slot, *>> {
        // Index 0 gets StateHolder; every other index, negative ones included, gets
        // ItemListAdapter.
        return if (item.index == 0) StateHolder::class else ItemListAdapter::class
    }
}
