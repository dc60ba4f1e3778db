package app.work.task

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding.application.AppHolder
import app.storage2.JsonHolder
import app.logging.PrefixedLogger
import app.prefs.shared.PrefsStore
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import java.util.concurrent.TimeUnit

object WorkScheduler {
    @JvmField
    val workTagPrefix: String = Base64Decryptor.decrypt(byteArrayOf(), 249)
    private val stateKey: String = StringDecoder.decode(byteArrayOf(), 17)

    val store by lazy { PrefixedLogger.instance.newTagValue(Base64Decryptor.decrypt(byteArrayOf(), 204)) }

    fun loadState(workerClass: Class<out PeriodicWorker>): WorkState? = try {
        JsonHolder.getGson().fromJson(PrefsStore.instance().getString(workerClass.name, ""), WorkState::class.java)
    } catch (e: Exception) {
        null
    }

    fun saveState(workerClass: Class<out PeriodicWorker>, success: Boolean) {
        PrefsStore.instance().putString(workerClass.name, JsonHolder.getGson().toJson(WorkState(System.currentTimeMillis(), success)))
    }

    fun loadStateByKey(key: String): WorkState? = try {
        JsonHolder.getGson().fromJson(PrefsStore.instance().getString(key, ""), WorkState::class.java)
    } catch (e: Exception) {
        null
    }

    fun enqueueWork(
        workerClass: Class<out PeriodicWorker>,
        initialDelayMs: Long = 0L,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
        constraintsBuilder: (Constraints.Builder.() -> Unit)? = null
    ) {
        val constraints = Constraints.Builder().apply { constraintsBuilder?.invoke(this) }.build()
        val workName = workerClass.name
        store.info(StringDecoder.decode(byteArrayOf(), 60),
            StringBuilder().let { builder ->
                TextBuilders.appendDecoded(byteArrayOf(), 69, builder, workName)
                TextBuilders.appendDecodedLongAndBuild(byteArrayOf(), 152, builder, initialDelayMs)
            })

        val workRequest = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(constraints)
            .setInitialDelay(initialDelayMs, TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putString(StringDecoder.decode(byteArrayOf(), 32), workName).build())
            .build()

        WorkManager.getInstance(AppHolder.application).enqueueUniqueWork(workName, policy, workRequest)
    }

    fun cancelWork(workerClass: Class<out PeriodicWorker>) {
        val workName = workerClass.name
        store.info(Base64Decryptor.decrypt(byteArrayOf(), 138),
            TextBuilders.appendDecodedAndBuild(byteArrayOf(), 44, StringBuilder(), workName))
        WorkManager.getInstance(AppHolder.application).cancelUniqueWork(workName)
    }
}
