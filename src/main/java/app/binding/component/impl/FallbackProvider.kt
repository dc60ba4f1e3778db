/*
 * Drives a timed vibration session and reports its progress through caller-supplied callbacks.
 * advancePhase steps a small state machine, and each assignment to phaseValue runs an observer
 * that starts, stops or resumes the vibrator and a CountDownTimer. The timer writes
 * remainingMillis and progressPercent on each tick, and the stop and resume branches read them to
 * continue where the run left off. resetState restores the defaults after the timer ends, after a
 * lifecycle pause or on the finished phase. setCallbacks should be called before advancePhase so
 * that the first phase change reaches the caller's handlers.
 */
package app.binding.component.impl

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import kotlin.properties.Delegates

class FallbackProvider(context: Context) : DefaultLifecycleObserver {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 53)
        private const val DEFAULT_DURATION_MS = 20_000L
        private const val TICK_INTERVAL_MS = 200L
        private const val MAX_PERCENT = 100
        const val STATE_NONE = -1
        const val STATE_IDLE = 0
        const val STATE_VIBRATING = 1
        const val STATE_PAUSED = 2
        const val STATE_FINISHED = 3
    }

    private val vibrator: Vibrator =
        context.getSystemService(StringDecoder.decode(byteArrayOf(), 155)) as Vibrator
    private var timer: CountDownTimer? = null
    private var onBegin: () -> Unit = {}
    private var onProgress: (Int) -> Unit = {}
    private var onComplete: () -> Unit = {}
    private var onRepeat: () -> Unit = {}
    private var onCancelled: () -> Unit = {}
    private var durationMs: Long = DEFAULT_DURATION_MS
    private var phase: Int = STATE_NONE
    private var remainingMillis: Long = 0L
    private var tickCount = 0
    private var progressPercent = 0
    private var segmentOffset = 0
    /**
     * The observer runs on every assignment, even when the new value equals the old one, and
     * copies it into phase, which advancePhase reads to pick the next step.
     */
    private var phaseValue by Delegates.observable(STATE_NONE) { _, oldValue, newValue ->
        phase = newValue
        when (newValue) {
            STATE_IDLE -> startVibration()
            STATE_VIBRATING -> {
                // Stops the current run and keeps its progress so the next resume adds to it;
                // remainingMillis still holds the last tick's value.
                stopVibrationAndTimer()
                segmentOffset = progressPercent
                onRepeat()
            }

            STATE_PAUSED -> {
                // Resumes with only the time left. For example, stopping after 40 ticks of 20000
                // ms leaves about 12000 ms, and resetting tickCount makes progress 40 plus the new
                // ticks.
                durationMs = remainingMillis
                tickCount = 0
                startVibration()
            }

            // Cancels the run and reports it through onCancelled.
            STATE_FINISHED -> resetState(completed = false)
        }
    }

    private fun startVibration(
        pattern: LongArray = longArrayOf(0, 1000),
        amplitude: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        // Clearing the timer first makes startTimer build a new one with the current durationMs.
        // Pattern 0,1000 with repeat 0 loops a one-second pulse at full amplitude until cancelled.
        stopVibrationAndTimer()
        startTimer()
        onBegin()
        vibratePattern(
            pattern, amplitude, repeat
        )
    }

    private fun vibratePattern(
        pattern: LongArray = longArrayOf(0, 100),
        amplitude: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createWaveform(pattern, amplitude, repeat)
            vibrator.vibrate(effect)
        } else {
            // Below API 26 the given pattern and amplitudes are not used; a fixed pattern is
            // passed with the same repeat index.
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    private fun stopVibrationAndTimer() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    private fun startTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(durationMs, TICK_INTERVAL_MS) {
                override fun onTick(millisUntilFinished: Long) {
                    tickCount++
                    remainingMillis = millisUntilFinished
                    // This equals tickCount, so with 200 ms ticks over 20000 ms the progress rises
                    // by one per tick to about 100.
                    var p = ((tickCount / 100f) * 100).toInt()
                    // after a pause, progress continues from the saved offset
                    if (phaseValue == STATE_PAUSED) {
                        p = segmentOffset + p
                        if (p > MAX_PERCENT) p = MAX_PERCENT
                    }
                    progressPercent = p
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 215),
                        StringDecoder.decode(byteArrayOf(), 48) + phaseValue +
                            StringDecoder.decode(byteArrayOf(), 143) + p
                    )
                    onProgress(p)
                }

                // onComplete runs before the reset, and completed = true keeps onCancelled from
                // firing.
                override fun onFinish() {
                    onComplete()
                    resetState(completed = true)
                }
            }.apply {
                start()
            }
        }
    }

    /**
     * Sets phase but not phaseValue, so the observer does not run. The next advancePhase from
     * STATE_FINISHED then assigns STATE_IDLE and starts a fresh run.
     */
    private fun resetState(completed: Boolean) {
        phase = STATE_FINISHED
        durationMs = DEFAULT_DURATION_MS
        remainingMillis = 0L
        progressPercent = 0
        tickCount = 0
        segmentOffset = 0
        stopVibrationAndTimer()
        if (!completed) onCancelled()
    }

    fun setCallbacks(
        onBegin: () -> Unit,
        onProgress: (Int) -> Unit = {},
        onComplete: () -> Unit = {},
        onRepeat: () -> Unit = {},
        onCancelled: () -> Unit = {},
    ) {
        this.onBegin = onBegin
        this.onProgress = onProgress
        this.onComplete = onComplete
        this.onRepeat = onRepeat
        this.onCancelled = onCancelled
    }

    /**
     * Stops vibration and the timer when the owner pauses, and reports a cancellation.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resetState(completed = false)
    }

    /**
     * None or finished goes to idle, idle goes to vibrating, and after that vibrating and paused
     * alternate.
     */
    fun advancePhase() {
        when (phase) {
            STATE_NONE -> phaseValue = STATE_IDLE
            STATE_IDLE -> phaseValue = STATE_VIBRATING
            STATE_VIBRATING -> phaseValue = STATE_PAUSED
            STATE_PAUSED -> phaseValue = STATE_VIBRATING
            STATE_FINISHED -> phaseValue = STATE_IDLE
        }
    }

    fun vibrate() {
        // Repeat -1 plays the 100 ms default pattern once, without starting the timer or any
        // callback.
        vibratePattern(repeat = -1) // short vibrate click
    }
}
