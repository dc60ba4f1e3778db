/*
 * Home screen fragment that shares the activity's PlayerViewModel, registers a broadcast receiver
 * on the application, and fills a three-column grid with a fixed list of cards. initViews does the
 * wiring in order: receiver registration, adapter, layout manager with span lookup, card list,
 * then the item click handler.
 */
package app.home.ui

import android.content.Context
import android.os.Build
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.model.PlayerViewModel
import app.base.ui.BaseFragment
import app.fragment.AppContextHolder
import app.databinding6.RecyclerBinding
import app.decode.Base64Decryptor
import app.home.holder.HomeAdapter
import app.router.impl.BaseViewModel
import app.save.model.CardType
import app.save.model.SaveTarget
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Router(path = "/bat_show/fragment/home")
class HomeFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.cz7) {
    /**
     * Fetched from the activity's store, so every fragment of that activity gets the same
     * PlayerViewModel instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity())[PlayerViewModel::class.java]

    /**
     * Built on first use in initViews and given the fragment lifecycle.
     */
    val listAdapter by lazy { HomeAdapter(lifecycle) }

    override fun initViews() {
        // The cast requires the layout to inflate a RecyclerBinding; any other binding throws
        // ClassCastException.
        val recyclerBinding = binding as RecyclerBinding
        val context = recyclerBinding.root.context
        val application = AppContextHolder.application
        // Drop any earlier registration, then register the receiver again
        try {
            // The receiver is held by the application, not the view, so it outlives this fragment.
            // Unregistering first keeps repeated initViews calls from stacking registrations.
            application.unregisterReceiver(ReceiverHolder.receiver)
        } catch (e: Exception) {
            // receiver was not registered yet
        } finally {
            // From API 26 the overload with flags is used, and RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps from reaching the receiver.
            if (Build.VERSION.SDK_INT >= 26) {
                application.registerReceiver(
                    ReceiverHolder.receiver,
                    ReceiverHolder.intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                application.registerReceiver(ReceiverHolder.receiver, ReceiverHolder.intentFilter)
            }
        }

        recyclerBinding.recyclerView.adapter = listAdapter
        // Each row has three spans, and ItemSpanLookup sets each card's width. A card given 3
        // spans fills a row; one given 1 takes a third.
        recyclerBinding.recyclerView.layoutManager =
            GridLayoutManager(context, 3).apply {
                spanSizeLookup = ItemSpanLookup(this@HomeFragment)
            }
        // Order is display order: a header, three rows, a banner, a second header, then nine grid
        // cards. Each card pairs a CardType with a resource, and headers also carry a title.
        listAdapter.submitList(
            listOf(
                SaveTarget(CardType.HEADER, R.drawable.now, StringDecoder.decode(byteArrayOf(), 25)),
                SaveTarget(CardType.ROW, R.raw.m5j),
                SaveTarget(CardType.ROW, R.raw.uy2),
                SaveTarget(CardType.ROW, R.raw.ela),
                SaveTarget(CardType.BANNER, R.raw.ela),
                SaveTarget(CardType.HEADER, R.drawable.meq, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),5)),
                SaveTarget(CardType.GRID, R.raw.hyz),
                SaveTarget(CardType.GRID, R.raw.cta),
                SaveTarget(CardType.GRID, R.raw.kx2),
                SaveTarget(CardType.GRID, R.raw.v00),
                SaveTarget(CardType.GRID, R.raw.pny),
                SaveTarget(CardType.GRID, R.raw.qj_),
                SaveTarget(CardType.GRID, R.raw.ygm),
                SaveTarget(CardType.GRID, R.raw.biu),
                SaveTarget(CardType.GRID, R.raw.zov)
            )
        )
        // Set after the list is submitted, with this fragment passed to the handler.
        listAdapter.setOnItemClickListener(HomeItemClickListener(this))
    }
}
