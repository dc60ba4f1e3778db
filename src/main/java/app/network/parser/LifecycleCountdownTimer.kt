package app.network.parser

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCountdownTimer(val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private var tickListener: (Int) -> Unit = {}
    private var finishListener: () -> Unit = {}
    private var timer: CountDownTimer? = null
    private var remainingMillis = DEFAULT_DURATION_MS
    // Set while ticks are arriving; cleared on pause and on finish so onResume restarts the countdown
    private var paused = false

    companion object {
        private const val TICK_INTERVAL_MS = 1000L
        private const val DEFAULT_DURATION_MS = 3000L
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    fun setCallbacks(onTick: (Int) -> Unit, onFinish: () -> Unit) {
        tickListener = onTick
        finishListener = onFinish
    }

    private fun startTimer() {
        if (remainingMillis <= 0) return
        timer = object : CountDownTimer(remainingMillis, TICK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                paused = true
                remainingMillis = millisUntilFinished
                tickListener((millisUntilFinished / TICK_INTERVAL_MS).toInt())
            }

            override fun onFinish() {
                remainingMillis = 0L
                paused = false
                finishListener()
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!paused) {
            startTimer()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        timer?.cancel()
        paused = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer?.cancel()
    }
}
