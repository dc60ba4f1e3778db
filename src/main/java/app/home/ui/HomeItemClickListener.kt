package app.home.ui

import app.cache.memory.MemoryCache
import app.save.model.CardType
import app.save.model.SaveTarget
import com.ixneno.host.FragmentHostActivity
import com.t.n.StringDecoder

/** A tap on an animation card hands its video to [PreviewFragment] and opens the preview. */
class HomeItemClickListener(
    private val fragment: HomeFragment
) : Function2<SaveTarget, Int, Unit> {
    override fun invoke(item: SaveTarget, position: Int) {
        if (item.type != CardType.ROW && item.type != CardType.GRID) return
        MemoryCache.instance.put(StringDecoder.decode(byteArrayOf(), 220), item.position)
        FragmentHostActivity.start(fragment.requireContext(), PreviewFragment())
    }
}
