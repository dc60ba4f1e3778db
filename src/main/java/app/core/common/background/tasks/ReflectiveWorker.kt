package app.core.common.background.tasks

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.download.model.Acceptor
import app.share.settings.TokenStore
import app.network.util.ApplicationHolder
import app.network.util.StringHolder
import app.files.TextBuilders
import com.t.n.StringDecoder
import java.util.concurrent.TimeUnit

class ReflectiveWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        var task: Task? = null
        var result: Result? = null
        try {
            val classNameObj = inputData.getString(app.decode.Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), 12
            ))
            if (classNameObj == null || classNameObj.length == 0) {
                TokenStore.instance.log(app.decode.Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(), 44
                ), StringDecoder.decode(
                    byteArrayOf(), 165
                ))
            } else {
                val taskMain = Task::class.java
                val aClass = Class.forName(classNameObj)
                if (taskMain.isAssignableFrom(aClass)) {
                    val obj = aClass.newInstance()
                    task = obj as? Task
                    if (task == null) {
                        TokenStore.instance.log(StringDecoder.decode(
                            byteArrayOf(), 139
                        ), app.decode.Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(), 139
                        ))
                    } else {
                        val isReady = task.checkReady()
                        StringHolder.instance.log(app.decode.Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(), 234
                        ), StringBuilder().append(app.decode.Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(), 231
                        )).append(isReady).toString())
                        task.onResult(isReady)
                        if (isReady) {
                            result = Result.success()
                        } else {
                            result = Result.failure()
                        }
                    }
                } else {
                    StringHolder.instance.log(app.decode.Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(), 253
                    ), StringDecoder.decode(
                        byteArrayOf(), 155) + aClass + StringDecoder.decode(
                        byteArrayOf(), 156))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            if (task != null && task.isEnabled) {
                val retryCount = task.getRetryLimit(true)
                val delayMs = task.getBackoffMillis(retryCount) + 1
                schedule(task.javaClass, delayMs)
            }
        }

        if (result == null) {
            result = Result.failure()
        }
        return result
    }

    companion object COMPANION {
        @JvmField
        val classNameKey = StringDecoder.decode(
            byteArrayOf(), 79
        )

        private val logTag = app.decode.Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 36
        )

        fun cancel(taskClass: Class<out Task>) {
            val tag = taskClass.name
            TokenStore.instance.log(app.decode.Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), 17
            ), TextBuilders.appendStringDecoded(
                byteArrayOf(), 102, StringBuilder(), tag))
            WorkManager.getInstance(ApplicationHolder.getApplication()).cancelUniqueWork(tag)
        }

        fun schedule(taskClass: Class<out Task>, delayMillis: Long = 0L) {
            enqueueTask(taskClass, delayMillis) { builder -> applyNoConstraints(builder) }
        }

        fun enqueueTask(taskClass: Class<out Task>, delayMillis: Long = 0L, constraintModifier: Acceptor<Constraints.Builder>) {
            val builder = Constraints.Builder()
            constraintModifier.accept(builder)
            val constraints = builder.build()
            val tag = taskClass.name
            val messageBuilder = StringBuilder()
            TextBuilders.appendStringBuiltTwo(byteArrayOf(), 121, messageBuilder, tag)
            TokenStore.instance.log(StringDecoder.decode(byteArrayOf(), 101), TextBuilders.appendLongBuilt(byteArrayOf(), 25, messageBuilder, delayMillis))
            val inputData = Data.Builder().putString(StringDecoder.decode(
                byteArrayOf(), 49), tag).build()
            val workRequest = OneTimeWorkRequest.Builder(ReflectiveWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(ApplicationHolder.getApplication())
                .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, workRequest)
        }

        private fun applyNoConstraints(builder: Constraints.Builder) {
            // No constraints
        }
    }
}
