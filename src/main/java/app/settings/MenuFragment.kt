package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ShareActions
import adapter.BaseListAdapter
import adapter.BindingViewHolder
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.ads.startup.ServiceLauncher
import app.base.ui2.BindingFragment
import activity.databinding.AppInitializer
import app.callback.ModeKeys
import app.data.dao2.KvCache
import app.decode.Base64Decryptor
import app.dialog.DialogLauncher
import app.lifecycle3.ActivityTracker
import app.network.SessionRepository
import app.ui.binding2.ActionButton
import app.ui.binding2.MenuBinding
import app.ui.list.PasswordPromptTask
import activity.databinding.EventLogger
import com.lorbenix.android.R
import com.t.n.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

open class MenuFragment : BindingFragment<MenuBinding>() {
    private val items = mutableListOf<MenuItem>()
    private var enabled = true
    fun modeLabel(): String {
        val code = ShareActions.instance.getRequestCode()
        if (code == ModeKeys.visible.value()) return StringDecoder.decode(byteArrayOf(), 146)
        if (code == ModeKeys.surfaceBound.value()) return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226)
        if (code == ModeKeys.eglSurface.value()) return StringDecoder.decode(byteArrayOf(), 126)
        if (code == ModeKeys.hardLimit.value()) return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132)
        if (code == ModeKeys.capacity.value()) return StringDecoder.decode(byteArrayOf(), 151)
        if (code == ModeKeys.surface.value()) return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 230)
        if (code == ModeKeys.framebuffer.value()) return StringDecoder.decode(byteArrayOf(), 111)
        if (code == ModeKeys.logger.value()) return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136)
        if (code == ModeKeys.buffer.value()) return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51)
        return if (code == ModeKeys.extended.value()) StringDecoder.decode(byteArrayOf(), 186) else Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 47)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MenuBinding {
        binding = MenuBinding.inflate(inflater, container, false)
        return binding
    }

    fun saveToggleState(value: Boolean) {
        KvCache.getRxCacheView().putBooleanAsync(StringDecoder.decode(byteArrayOf(), 96), value).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 220) + value)
                enabled = value
            })
    }

    fun observeState(button: ActionButton) {
        KvCache.getRxCacheView().getBooleanAsync(StringDecoder.decode(byteArrayOf(), 96), true).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { value ->
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 85) + value)
                enabled = value
                if (value) {
                    button.icon.setBackgroundResource(R.drawable.jn7)
                } else {
                    button.icon.setBackgroundResource(R.drawable.c_8)
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), 202))
        activity?.setTitle(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201))
        buildMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ActivityTracker.getInstance().enabled = true
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun buildMenu() {
        val config = SessionRepository.getInstance().getAccount()?.getConfig()
        if (config != null && config.isShowSettingPage()) {
            items.add(MenuItem(1, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213), 1, Runnable {
                startService(requireContext())
            }))
        }
        items.add(MenuItem(0, StringDecoder.decode(byteArrayOf(), 95), 2, PasswordPromptTask(requireActivity())).also {
            it.summary = "v${AppInitializer.cachedTag}"
        })
        if (DialogLauncher.getDialogShown() && !AppInitializer.isTopActivityReady()) {
            val ready = AppInitializer.getInitializedLiveData().getValue()
            if (ready != null && !ready) {
                items.add(MenuItem(3, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169), 3, Runnable { doNothing() }))
            }
        }
        items.add(MenuItem(1, StringDecoder.decode(byteArrayOf(), 43), 1, Runnable { runFirstAction() }))
        items.add(MenuItem(1, StringDecoder.decode(byteArrayOf(), 10), 1, Runnable { runSingletonAction() }))
        items.add(MenuItem(1, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 100), 1, Runnable { runAction() }))
        val label = modeLabel()
        if (label.isNotEmpty()) {
            // shown on the fragment's own binding, not as a list row
            val entry = MenuItem(4, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225), 2, Runnable { doNothingElse() }).also {
                it.summary = label
            }
            requireBinding().item = entry
        }
        val adapter = MenuAdapter(requireContext())
        val rv = requireBinding().visible
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        adapter.submitList(items)
    }

    private fun doNothing() {}

    private fun doNothingElse() {}

    private fun runFirstAction() = ShareActions.instance.shareApp()

    private fun runSingletonAction() = ShareActions.instance.rateApp()

    private fun runAction() = ShareActions.instance.openPrivacyPolicy()

    inner class MenuAdapter(context: Context) : BaseListAdapter<MenuItem, BindingViewHolder<MenuItem, ActionButton>>(context) {
        override fun getItemViewType(position: Int): Int = currentList[position].kind

        override fun onBindViewHolder(holder: BindingViewHolder<MenuItem, ActionButton>, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MenuItem, ActionButton> {
            return MenuViewHolder(ActionButton.inflate(getInflater(), parent, false))
        }
    }

    inner class MenuViewHolder(binding: ActionButton) : BindingViewHolder<MenuItem, ActionButton>(binding), View.OnClickListener {
        override fun onClick(v: View?) {
            binding.item?.action?.run()
        }

        override fun bind(data: MenuItem, index: Int) {
            binding.root.setOnClickListener(this)
            binding.item = data
            binding.executePendingBindings()
            observeState(binding)
            if (data.kind == 3) bindClick(binding)
        }
    }

    data class MenuItem(val type: Int, val title: CharSequence, val kind: Int) {
        var summary: String = ""

        var action: Runnable? = null

        constructor(type: Int, title: CharSequence, kind: Int, action: Runnable) : this(type, title, kind) {
            this.action = action
        }

        override fun toString(): String =
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192) + type +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 158) + title +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 145) + kind + ')'

        companion object {
            const val TYPE_HEADER: Int = 1
            const val TYPE_ROW: Int = 2
            const val TYPE_ACTION: Int = 3
        }
    }

    private fun bindClick(button: ActionButton) {
        button.visible.setOnClickListener {
            saveToggleState(!enabled)
            // the flag is only updated once the save completes, so this still reads the previous state
            if (enabled) {
                button.icon.setBackgroundResource(R.drawable.c_8)
            } else {
                button.icon.setBackgroundResource(R.drawable.jn7)
            }
        }
    }

    companion object {
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 200)

        private fun startService(context: Context) {
            ServiceLauncher.startService(context)
        }
    }
}
