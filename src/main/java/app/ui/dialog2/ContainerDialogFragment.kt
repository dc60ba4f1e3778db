package app.ui.dialog2

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.actions.StatusBarUtils
import app.browser.ui.NavigationHelper
import app.decode.Base64Decryptor
import app.dialog.binding.BaseDialogFragment
import app.ui.binding2.DialogContainerBinding
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

open class ContainerDialogFragment : BaseDialogFragment() {
    @JvmField
    var title = ""
    @JvmField
    var sourceId = ""
    @JvmField
    var subtitle = ""
    private lateinit var binding: DialogContainerBinding

    override fun onActivityCreated(state: Bundle?) {
        super.onActivityCreated(state)

        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            StatusBarUtils.setTransparentBars(dialogWindow)
        }

        val args = arguments

        title = args?.getString(StringDecoder.decode(byteArrayOf(), 39), "").orEmpty()
        sourceId = args?.getString(StringDecoder.decode(byteArrayOf(), 135), "").orEmpty()
        subtitle = args?.getString(StringDecoder.decode(byteArrayOf(), 136), "").orEmpty()

        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener {
            dismissOnClick(it)
        }

        val request = NavigationHelper.NavRequest(
            path = sourceId,
            group = title,
            tag = subtitle,
        )
        val module = NavigationHelper.getModule(requireContext(), request)

        childFragmentManager.beginTransaction().apply {
            add(binding.container.id, module, Base64Decryptor.decrypt(byteArrayOf(), 162))
            commit()
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setResultCode(1)
    }

    override fun getDialogGravity(): Int = 49

    override fun getTheme(): Int = R.style.s56

    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

    override fun getBackgroundDrawable(): Drawable = ResourcesCompat.getDrawable(getResources(), android.R.color.white, null)!!

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogContainerBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    @JvmField
    var cachedViews: MutableMap<Int, View> = LinkedHashMap()

    override fun getCachedView(id: Int): View? {
        var v = cachedViews[id]

        if (v == null) {
            v = view?.findViewById(id)
            if (v != null) {
                cachedViews[id] = v
            }
        }

        return v
    }

    override fun clearViewCache() = cachedViews.clear()

    companion object {
        @JvmField
        val FallbackProvider: String = Base64Decryptor.decrypt(byteArrayOf(), 159)

        @JvmStatic
        fun newInstance(): ContainerDialogFragment {
            return ContainerDialogFragment()
        }
    }
}
