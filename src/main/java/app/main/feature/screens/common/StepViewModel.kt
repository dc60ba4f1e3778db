package app.main.feature.screens.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.main.data.remote.api.result.Resource
import app.main.data.remote.api.result.model.RewardInfo
import app.main.feature.model.Stage

/**
 * State shared by the steps of one task screen: the task shown, the stage reached, and the rewards
 * granted on the way.
 */
open class StepViewModel : ViewModel() {

    private var taskInfo = TaskInfo("")
    private var source = ""
    private var stage = Stage.IDLE
    private var rewardListener: ((Resource<RewardInfo>) -> Unit)? = null

    fun init(taskInfo: TaskInfo, source: String) {
        this.taskInfo = taskInfo
        this.source = source
        stage = Stage.IDLE
    }

    fun taskInfo(): TaskInfo = taskInfo

    fun source(): String = source

    fun stage(): Stage = stage

    fun setStage(stage: Stage) {
        this.stage = stage
    }

    fun setRewardListener(listener: ((Resource<RewardInfo>) -> Unit)?) {
        rewardListener = listener
    }

    /** Hands a reward result on to the screen. */
    fun onReward(result: Resource<RewardInfo>) {
        rewardListener?.invoke(result)
    }

    /**
     * Checks that the task may reach the files of shared storage. While it checks, the stage is
     * [Stage.PROCESSING]; with access granted the stage moves on to [Stage.FINISHED], else it goes back.
     */
    fun checkAccess(context: Context?, callback: (Boolean) -> Unit) {
        val previous = stage
        stage = Stage.PROCESSING
        val granted = context != null && hasStorageAccess(context)
        stage = if (granted) Stage.FINISHED else previous
        callback(granted)
    }

    private fun hasStorageAccess(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onCleared() {
        rewardListener = null
        super.onCleared()
    }
}
