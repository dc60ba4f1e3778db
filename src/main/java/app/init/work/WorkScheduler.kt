package app.init.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.util.base.json.JsonProvider
import app.prefs2.PrefsStore
import app.init.util.getApplication
import app.init.util.logDebug
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.util.concurrent.TimeUnit

object WorkScheduler {
    private val tag = StringDecoder.decode(byteArrayOf(), 180)
    @JvmField
    val workNamePrefix = StringDecoder.decode(byteArrayOf(), 255)

    fun cancel(c: Class<out AppContainer>) {
        val name = c.name
        logDebug(StringDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 157) + name)
        WorkManager.getInstance(getApplication())
            .cancelUniqueWork(name)
    }

    fun parseEntry(s: String): TimedResult? = try {
        JsonProvider.gson.fromJson(PrefsStore.getString(s, ""), TimedResult::class.java)
    } catch (e: Exception) { null }

    fun readEntry(c: Class<out AppContainer>): TimedResult? = try {
        JsonProvider.gson.fromJson(
            PrefsStore.getString(c.name, ""),
            TimedResult::class.java
        )
    } catch (e: Exception) { null }

    fun schedule(
        c: Class<out AppContainer>,
        l: Long = 0L,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
        function: ((Constraints.Builder) -> Unit)? = null
    ) {
        val builder = Constraints.Builder()
        function?.invoke(builder)
        val build = builder.build()
        val name = c.name
        val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202)
        val message = StringBuilder()
        // Writes the decoded prefix and the work name into the message
        TextBuilders.appendStringBuiltTwo(
            byteArrayOf(),
            11,
            message,
            name
        )
        logDebug(
            logTag,
            message.append(StringDecoder.decode(byteArrayOf(), 212))
                .append(l)
                .toString()
        )
        WorkManager.getInstance(getApplication())
            .enqueueUniqueWork(
                name,
                policy,
                OneTimeWorkRequest.Builder(c)
                    .setConstraints(build)
                    .setInitialDelay(l, TimeUnit.MILLISECONDS)
                    .setInputData(
                        Data.Builder()
                            .putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222), name)
                            .build()
                    )
                    .build()
            )
    }

    fun recordResult(c: Class<out AppContainer>, z: Boolean) {
        PrefsStore.setString(
            c.name,
            JsonProvider.gson.toJson(TimedResult(System.currentTimeMillis(), z))
        )
    }
}
