package app.logout.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.router.impl.BaseViewModel
import app.router.impl.RouterServiceImpl
import app.core.feature.account.session.SessionHost
import app.core.feature.account.session.SessionViewModel
import app.router.RouteNavigator
import app.util.service.lookup.registry.Crypto
import app.decode.Base64Decryptor
import com.lorbenix.android.R

class LogoutFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.fragment_logout), SessionHost {

    @JvmField
    val sessionLazy: Lazy<SessionViewModel?> = lazy {
        val lookup = Crypto.checkedClassLookup(byteArrayOf(), 91, "", SessionViewModel::class.java)
        // A tag is only applied when one is given
        if ("".isNotEmpty()) {
            lookup.options.tag = ""
        }
        lookup.getSession() as SessionViewModel?
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(RouterServiceImpl::class.java)
    }

    override fun initViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun checkSession() {
        if (sessionLazy.value == null) {
            exitToLogin()
            return
        }
        sessionLazy.value?.verifySession(this) { exists ->
            if (!exists) {
                exitToLogin()
            }
        }
    }

    fun exitToLogin() {
        RouteNavigator.getInstance()
            .build(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244))
            .navigation()
        requireActivity().finish()
    }
}
