package app.cache.ui.clear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.loader.CoroutineHelper
import app.download.model.Acceptor
import app.download.model.ListItem
import app.download.model.Section
import app.net.util.FileUtil
import app.network.util.AsyncLauncher
import com.lorbenix.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First step of a junk clean: scans the installed apps' cache folders, lists what each app left with a
 * check box, and on "clean" clears the checked ones, puts the bytes chosen and the total found into the
 * clean session ([SessionViewModel]) and hands on.
 */
class ChecklistFragment : Fragment() {

    private var callback: Acceptor<Boolean>? = null
    private val loader = CoroutineHelper.createLoader()

    private val sessionViewModel by lazy {
        ViewModelProvider(requireActivity(), CacheViewModelFactory()).get(SessionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_checklist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AsyncLauncher.launch {
            var found = Section()
            withContext(Dispatchers.IO) { loader.loadPages(null) { found = it } }
            if (getView() != null) showFound(found)
        }
    }

    private fun showFound(section: Section) {
        val root = requireView()
        val list = root.findViewById<LinearLayout>(R.id.item_list)
        val boxes = section.entries.orEmpty().filter { it.timestamp > 0 }.map { item ->
            CheckBox(requireContext()).apply {
                text = "${item.title}  ${FileUtil.formatSize(item.timestamp)}"
                isChecked = true
                tag = item
                list.addView(this)
            }
        }
        sessionViewModel.totalTime = section.timestamp
        root.findViewById<TextView>(R.id.total_text).text =
            getString(R.string.checklist_found, FileUtil.formatSize(section.timestamp))
        root.findViewById<Button>(R.id.clean_button).apply {
            isEnabled = true
            setOnClickListener {
                isEnabled = false
                clean(boxes.filter { it.isChecked }.map { it.tag as ListItem })
            }
        }
    }

    private fun clean(chosen: List<ListItem>) {
        sessionViewModel.sumLive.value = chosen.sumOf { it.timestamp }
        AsyncLauncher.launch {
            withContext(Dispatchers.IO) { loader.enqueue(chosen.flatMap { it.items.orEmpty() }, null, null) }
            callback?.accept(true)
        }
    }

    /** A row of the checklist as a toggle shows it: its title and whether it is chosen. */
    data class ChecklistItem(val title: String, var isSelected: Boolean)

    companion object {
        fun newInstance(callback: Acceptor<Boolean>): ChecklistFragment =
            ChecklistFragment().apply { this.callback = callback }
    }
}
