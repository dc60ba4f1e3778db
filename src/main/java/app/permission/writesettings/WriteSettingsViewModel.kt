package app.permission.writesettings

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.network.ProcessInfo
import app.data.live.Result2
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2

/**
 * The write-settings step's state: whether the app may change the system settings, the request that sends the user
 * to the system page where that is granted, and the rows the step's page lists.
 */
class WriteSettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val grantedState = MutableLiveData<Result2<Any>>()
    private val itemsState = MutableLiveData<Result2<Any>>()
    private var pendingRequest: ActivityResultLauncher<Intent>? = null
    private val logger = Logger2.getLogger(WriteSettingsViewModel::class.java.simpleName)

    fun canWriteSettings(): Boolean = Settings.System.canWrite(getApplication())

    /**
     * Where the app may not write the settings yet, registers [fragment]'s request for the system page (before the
     * page is created) and answers it; else answers null, and there is nothing to ask.
     */
    fun requestGrant(fragment: Fragment): Any? {
        if (canWriteSettings()) return null
        return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            grantedState.value = Result2.Success(canWriteSettings())
        }.also { pendingRequest = it }
    }

    /** Opens the system page of the pending request; with none, answers the grant as it stands. */
    fun runPendingAction() {
        val request = pendingRequest
        if (request == null) {
            grantedState.value = Result2.Success(canWriteSettings())
            return
        }
        val app = getApplication<Application>()
        try {
            request.launch(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + app.packageName)))
        } catch (e: ActivityNotFoundException) {
            grantedState.value = Result2.Failure()
        }
    }

    fun getGrantedState(): LiveData<Result2<Any>> = grantedState

    fun getItemsState(): LiveData<Result2<Any>> = itemsState

    /** Empties the page's list. */
    fun clearItems() {
        itemsState.value = Result2.Success(emptyList<ProcessInfo>())
    }

    /** Reads the grant again, as it stands once the user is back from the system page. */
    suspend fun monitorGrant() {
        grantedState.postValue(Result2.Success(canWriteSettings()))
    }

    fun getLogger(): Logger2.Logger = logger
}
