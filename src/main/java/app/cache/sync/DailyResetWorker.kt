/*
 * Keeps a persisted day counter and reschedules itself once a day. Each run reads the KvCache
 * entry under workTag. If the entry is missing or its int1 is zero, the counter is set to 1.
 * Otherwise it goes up by one, but only once the current time is past 01:00:01 on the day after
 * the entry's updateAt. Each write also sends an EventLogger message. The future is then
 * completed, and the next run is queued through WorkScheduler for 01:00:01 the following day.
 */
package app.cache.sync

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.data.dao2.KvCache
import app.decode.Base64Decryptor
import app.strings.StringTable
import com.google.common.util.concurrent.ListenableFuture
import com.t.n.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import activity.databinding.EventLogger

class DailyResetWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    /**
     * workName names the logger and labels the future, and workTag is the KvCache key for the
     * counter.
     */
    companion object {
        val workName = StringTable.get().decryptLiteral39()
        val workTag = StringTable.get().decryptLiteral01()

        private fun getLogger() = Logger2.open(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The work runs in a coroutine on the IO dispatcher, and the returned future resolves only
        // when completer.set is called inside it.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                getLogger().logStatus(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 7))
                val counterEntry = KvCache.getEntry(workTag)
                val now = Calendar.getInstance()
                // A stored zero is handled like a missing entry, so both paths reset the counter
                // to 1.
                if (counterEntry != null && counterEntry.int1 != 0) {
                    val lastEntryCal = Calendar.getInstance().apply { timeInMillis = counterEntry.updateAt }
                    // Earliest moment for the next increment: 01:00:01 on the day after the last update
                    val nextAllowedPublish = Calendar.getInstance().apply {
                        // Example: an updateAt of 23:30 on day D gives a threshold of 01:00:01 on
                        // day D+1, and Calendar rolls over month and year ends.
                        timeInMillis = counterEntry.updateAt
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }

                    getLogger().log(
                        lastEntryCal.formatDateTime() +
                                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 83) +
                                nextAllowedPublish.formatDateTime() +
                                StringDecoder.decodeString(byteArrayOf(), 140) +
                                now.formatDateTime()
                    )

                    // The after check is strict, so a run at exactly the threshold millisecond
                    // leaves the counter unchanged.
                    if (now.after(nextAllowedPublish)) {
                        getLogger().logStatus(
                            StringDecoder.decodeString(byteArrayOf(), 195) +
                                    counterEntry.int1 + StringDecoder.decodeString(byteArrayOf(), 70) +
                                    (counterEntry.int1 + 1) + ")"
                        )

                        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93))
                        // The counter goes up by one per qualifying run, however many days have
                        // passed.
                        KvCache.putInt(workTag, counterEntry.int1 + 1)
                    } else {
                        getLogger().logText(
                            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93) +
                                    counterEntry.int1 + ")"
                        )
                    }
                } else {
                    getLogger().logStatus(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 173) +
                                counterEntry?.int1 + ')'
                    )
                    EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103))
                    KvCache.putInt(workTag, 1)
                }
                // Success is reported before the next run is queued, so the delay is worked out
                // after the result is set.
                completer.set(Result.success())

                // Next run at 01:00:01 tomorrow
                val nextRun = Calendar.getInstance().apply {
                    set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                    // Example: at 14:00 on day D, nextRun becomes 01:00:01 on D+1, a delay of
                    // about 11 hours. The milliseconds from getInstance are kept, because set does
                    // not clear them.
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                val delayMillis = nextRun.timeInMillis - System.currentTimeMillis()
                getLogger().logStatus(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222) + nextRun.formatDateTime() +
                            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103) + delayMillis.formatDuration() + ")"
                )
                // Integer division truncates the delay to whole seconds.
                WorkScheduler.enqueueDelayed(delayMillis / 1000)
            }
            // CallbackToFutureAdapter uses this returned value only as the future's debug label.
            workName
        }
    }
}
