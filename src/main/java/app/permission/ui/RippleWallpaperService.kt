/*
 * Draws a live wallpaper: the system wallpaper with a round badge at the right edge that shows the
 * percentage of device memory in use as two layers of moving waves, coloured by band. While the
 * wallpaper is visible, a background thread posts a message every 100 ms to a main-thread handler.
 * That handler re-reads memory about once a second, animates the shown value, advances the wave
 * phase and redraws. The badge can be dragged and snaps back to the right edge. A single tap
 * inside it plays a sprite for the current band and slides a bar in from the right; when the
 * sprite ends, a broadcast goes out. In preview mode none of that runs: a looping preview sprite
 * redraws a static page instead. A local broadcast flips screenOnEnabled, which gates drawing and
 * touch, and its value is stored in MMKV.
 */
package app.permission.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorbenix.android.R
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV

import app.analytics.events.ActivityHost
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.effects.sprite.AdCallbackHub
import app.effects.sprite.Frame
import app.effects.sprite.Sprite
import app.network.util.DensityUtil

import kotlin.math.pow

class RippleWallpaperService : WallpaperService() {
    /**
     * Holds the most recently created engine. Each onCreateEngine call replaces it, so the
     * receiver forwards only to the newest engine; while it is null, broadcasts are ignored.
     */
    private var engine: RippleEngine? = null

    companion object {

        @JvmField
        val keyA = StringDecoder.decode(
            byteArrayOf(),
            50
        )

        @JvmField
        val keyB = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96)


        @JvmField
        val keyC = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            146
        )


    }


    /**
     * Reacts to a single decoded action and passes its boolean extra on to the current engine.
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or an intent without an action is dropped here, before any decoding.
            val action = intent?.action ?: return
            when (action) {
                StringDecoder.decode(
                    byteArrayOf(),
                    47
                ) -> {
                    // The default is true, so a broadcast that lacks the extra turns drawing on
                    // rather than off.
                    val isOpen =
                        intent.getBooleanExtra(
                            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11),
                            true
                        )
                    engine?.setScreenOn(isOpen)
                }
            }

        }

    }


    /**
     * Unregistering before registering means repeated onCreateEngine calls, one per engine (for
     * example a preview and a real instance), never leave the receiver registered twice. Only
     * broadcasts sent through LocalBroadcastManager in this process reach it.
     */
    private fun registerScreenReceiver() {
        val preFilter = IntentFilter()
        val filterAction = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            163
        )
        preFilter.addAction(filterAction)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(screenReceiver, preFilter)
    }

    override fun onCreateEngine(): Engine {
        registerScreenReceiver()
        engine = RippleEngine(this)
        return engine!!
    }

    /**
     * Removes the receiver registered in onCreateEngine so the service does not stay registered
     * after it is destroyed.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(screenReceiver)
        super.onDestroy()

    }

    /**
     * Owns all drawing and touch state for one wallpaper surface. onCreate must finish before any
     * surface, visibility or touch callback, because those rely on the lateinit fields it fills.
     */
    inner class RippleEngine(private val context: Context) : Engine() {
        private lateinit var ring: Circle
        private lateinit var gestureDetector: GestureDetectorCompat
        /**
         * Holds the percentage from updateBatteryLevel, animated by rippleAnimator. It sets the
         * colour band, the wave level, the printed number and which frame a tap plays.
         */
        private var batteryLevel = 0
        /**
         * Horizontal wave phase in pixels, kept below one wave period (4 × ring radius) by
         * addRippleOffset.
         */
        private var rippleOffset = 0
        private var screenOn = false
        /**
         * True only while a gesture that began inside the ring is in progress; move, up and other
         * actions do nothing when it is false.
         */
        private var touchActive = false
        /**
         * Master switch for ticking, badge drawing and touch handling, changed by enableScreenOn
         * and setScreenOn.
         */
        private var screenOnEnabled = true

        /**
         * Filled only when the matching subscription in registerEventSources fires. Until then a
         * slot is null, and currentFrame can return null.
         */
        private var lowFrame: Frame? = null
        private var midFrame: Frame? = null
        private var highFrame: Frame? = null
        private lateinit var previewSprite: Sprite
        private lateinit var sprite: Sprite
        /**
         * Starts at 10, so the first updateBatteryLevel call increments it to 11 and reads memory
         * at once instead of waiting ten ticks.
         */
        private var frameCounter: Int = 10

        private val logger: Logger2.Logger by lazy { Logger2.create(this.javaClass.name) }
        /**
         * Uses the same bands as currentFrame: 0..40 green, 41..80 orange, and anything else red,
         * including values above 100 or below 0. The inner paint uses the same hue at alpha 128,
         * so the back wave is half transparent. For example, a level of 55 gives orange.
         */
        private fun setBatteryColor(level: Int) {
            when (level) {
                in 0..40 -> {
                    outerPaint.color = Color.argb(255, 109, 208, 37)
                    innerPaint.color = Color.argb(128, 109, 208, 37)
                }
                in 41..80 -> {
                    outerPaint.color = Color.argb(255, 255, 144, 0)
                    innerPaint.color = Color.argb(128, 255, 144, 0)
                }
                else -> {
                    outerPaint.color = Color.argb(255, 245, 79, 57)
                    innerPaint.color = Color.argb(128, 245, 79, 57)
                }
            }
        }


        /**
         * Handles actions other than down, move and up, such as a cancel. If a drag was active, it
         * snaps the badge to the right edge at its last y and clears the gesture flags.
         */
        private fun onTouchOther(event: MotionEvent?) {
            if (!touchActive) return
            logger.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 97) + event?.action)

            // 获取当前图形的Canvas并绘制内容
            val canvas = surfaceHolder.lockCanvas()

            // lockCanvas returns null when the surface cannot be drawn; the draw is then skipped.
            if (canvas != null) {
                canvas.drawBitmap(getSurfaceBitmap(), 0f, 0f, bitmapPaint)
                drawFrame(
                    canvas,
                    screenWidth() - ring.radius,
                    ring.y
                )
            }

            // 释放Canvas，并提交绘制内容
            surfaceHolder.unlockCanvasAndPost(canvas)
            touchActive = false
            screenOn = false
        }


        /**
         * 计算所有布局的百分比
         */
        private fun scaleByWidth(x: Float): Float {
            // Scales a length from a 1080-pixel-wide design to the real width. For example, on a
            // 720 px wide screen, 291 becomes 291 × 720 / 1080 = 194.
            return displayMetrics.widthPixels * x / 1080
        }

        private fun screenWidth(): Int {
            return displayMetrics.widthPixels
        }

        /**
         * repeatCount 1 makes the sprite play twice in a row. Every animation step redraws the
         * sliding bar, and the start and end callbacks slide the bar in and reset it.
         */
        private fun initSpriteAnimation() {
            // The bar's slide distance, equal to the right edge of iconPath (291 design px), so
            // the whole bar comes into view.
            val barWidth = scaleByWidth(291f).toInt()
            sprite = Sprite()
            sprite.load()
            sprite.animator.repeatCount = 1
            sprite.animator.updateListeners.add(
                ValueAnimator.AnimatorUpdateListener {
                    drawFadeFrame()
                }
            )
            sprite.animator.listeners
                .add(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Values are set on every start, so each play slides xOffset from 0 to the
                        // full bar width over fadeAnimator's 1 s.
                        fadeAnimator.setIntValues(0, barWidth)
                        fadeAnimator.start()
                        onScreenOnChanged(true)
                    }

                    // End and cancel both route to resetState, so the bar is hidden and the
                    // broadcast is sent however the sprite stops.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        resetState()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        resetState()
                    }
                })
        }

        /**
         * Runs only for the preview surface. Each event hands a frame to the looping preview
         * sprite and starts it, and its updates then call drawStatic.
         */
        private fun loadPreviewFrame() {
            AdCallbackHub.subscribe(context, StringDecoder.decode(byteArrayOf(), 149)).onEvent {
                previewSprite.setFrame(it)
                previewSprite.start()
            }
        }

        /**
         * Each subscription overwrites one band's slot with the latest frame it delivers;
         * currentFrame reads these slots when the badge is tapped.
         */
        private fun registerEventSources() {
            AdCallbackHub.subscribe(context, StringDecoder.decode(byteArrayOf(), 141)).onEvent {
                lowFrame = it
            }
            AdCallbackHub.subscribe(context, StringDecoder.decode(byteArrayOf(), 224)).onEvent {
                midFrame = it
            }
            AdCallbackHub.subscribe(context, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86)).onEvent {
                highFrame = it
            }
        }


        /**
         * onDown returns true so the detector keeps tracking the gesture and can later confirm a
         * single tap. A confirmed tap inside the ring starts the sprite; when drawing is disabled,
         * taps are consumed without effect.
         */
        private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                if (!screenOnEnabled) return true

                // A null event counts as outside the ring.
                val inside = e?.let {
                    ring.contains(e.x, e.y)
                } ?: false

                if (inside) {
                    startRipple()
                }
                return true
            }

            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

        }

        /**
         * Cancelling rippleAnimator too stops the shown value from changing while the wallpaper is
         * hidden.
         */
        private fun stopAll() {
            stopDrawingThread()
            rippleAnimator.cancel()
        }

        /**
         * Created on first use. The initial ofInt(0) values are replaced by setIntValues before
         * each start, and every step copies the animated integer into xOffset.
         */
        private val fadeAnimator: ValueAnimator by lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 1000L
            }.apply {
                addUpdateListener {
                    (animatedValue as? Int)?.let {
                        xOffset = it
                    }
                }
            }
        }

        /**
         * How far, in pixels, the bar and sprite badge have slid in from the right edge; 0 places
         * them just past the edge, out of view.
         */
        private var xOffset = 0
        /**
         * Called on each sprite animation step. The bar is drawn level with the top of the ring,
         * and drawBatteryBar repaints the wallpaper first, so each step replaces the previous one.
         */
        private fun drawFadeFrame() {
            val holder = surfaceHolder
            val canvas = holder.lockCanvas()
            if (canvas != null) {
                val top = ring.y - ring.radius
                drawBatteryBar(canvas, top)
                drawSpriteBadge(canvas, top)
            }
            holder.unlockCanvasAndPost(canvas)
        }

        /**
         * The badge is 132 design px square and sits 9 design px inside the bar's left edge, so it
         * moves with xOffset along with the bar.
         */
        private fun drawSpriteBadge(canvas: Canvas, y: Float) {
            canvas.save()
            sprite.setBounds(0, 0, scaleByWidth(132f).toInt(), scaleByWidth(132f).toInt())
            canvas.translate(
                displayMetrics.widthPixels - xOffset + scaleByWidth(9f),
                y + scaleByWidth(9f)
            )
            sprite.draw(canvas)
            canvas.restore()
        }

        /**
         * Lazy, because ring must exist before its size is known. It is rendered at the ring
         * diameter; on a 720 px wide screen the radius is 68 × 720 / 1080 ≈ 45.3, giving 90 px.
         */
        private val largeBitmap: Bitmap? by lazy {
            val context = this@RippleWallpaperService
            val size = (ring.radius * 2).toInt()
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.xqh,
                null
            )?.toBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        /**
         * 18 px smaller than the ring diameter, matching the 9 px inset that drawSmallIcon passes,
         * so it stays centred inside the large icon.
         */
        private val smallBitmap: Bitmap? by lazy {
            val context = this@RippleWallpaperService
            val smallSize = (ring.radius * 2).toInt() - 18
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.x55,
                null
            )?.toBitmap(smallSize, smallSize, Bitmap.Config.ARGB_8888)
        }

        /**
         * Order matters here. displayMetrics must be set before anything calls scaleByWidth,
         * screenMetrics before loadWallpaper, ring before the paths and lazy bitmaps, and the
         * paints before setBatteryColor. The gesture detector is created last.
         */
        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            displayMetrics = resources.displayMetrics
            loadDisplayMetrics()
            // Every new engine starts enabled and writes true to MMKV, whatever value was stored
            // before.
            enableScreenOn()
            setTouchEventsEnabled(true)
            initRing(displayMetrics)
            initPaints()
            initPaintStyles()
            loadWallpaper()
            initPaths()
            initSpriteAnimation()
            registerEventSources()
            initPreview()
            gestureDetector = GestureDetectorCompat(context, gestureListener)
        }


        override fun onDestroy() {
            super.onDestroy()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)

            // Preview mode case
            if (isPreview) {
                // Preview surfaces only subscribe for a preview frame and skip the badge drawing
                // below.
                loadPreviewFrame()
                return
            }

            // Draw the wallpaper with the ring at its current position
            val canvas = surfaceHolder.lockCanvas()
            // If the surface gives no canvas, the first draw is skipped; the handler ticks draw
            // later once the engine is visible and enabled.
            if (canvas != null) {
                canvas.drawBitmap(getSurfaceBitmap(), 0f, 0f, bitmapPaint)
                drawFrame(
                    canvas,
                    ring.x,
                    ring.y
                )
            }
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * In preview, visibility pauses or resumes the looping preview sprite. Otherwise, becoming
         * visible starts the 100 ms ticks (or draws once when disabled), and becoming hidden stops
         * both the tick thread and the value animation.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            if (isPreview) {
                if (visible) {
                    previewSprite.resume()
                } else if (previewSprite.isRunning()) {
                    previewSprite.pause()
                }
                return
            }
            if (visible) {
                updateDrawing()
            } else {
                stopAll()
            }
        }

        /**
         * Puts the bar back past the right edge for the next play, then sends the state broadcast.
         */
        private fun resetState() {
            xOffset = 0
            onScreenOnChanged(false)
            sendStateBroadcast()
        }

        /**
         * When no frame has arrived for the current band, it logs a warning and sends the state
         * broadcast at once, without playing the sprite, so listeners still get their signal.
         */
        private fun drawCurrentFrame() {
            val frame = currentFrame()
            if (null == frame) {
                logger.warn(StringDecoder.decode(byteArrayOf(), 250))
                sendStateBroadcast()
            } else {
                sprite.setFrame(frame)
                sprite.start()
            }
        }

        /**
         * Taps in preview are only logged. Otherwise ActivityHost is notified before the sprite
         * for the current band is chosen and started.
         */
        private fun startRipple() {
            // Preview mode case
            if (isPreview) {
                logger.info(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 245))
                return
            }
            logger.info(StringDecoder.decode(byteArrayOf(), 189))
            ActivityHost.notifyStart()
            drawCurrentFrame()
        }

        private fun enableScreenOn() {
            screenOnEnabled = true
            MMKV.mmkvWithID(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 100))
                .encode(
                    StringDecoder.decode(
                        byteArrayOf(),
                        28
                    ), true
                )
        }

        private fun onScreenOnChanged(enabled: Boolean) {
        }

        /**
         * INFINITE repeat keeps the preview sprite redrawing the static page until
         * onVisibilityChanged pauses it.
         */
        private fun initPreview() {
            previewSprite = Sprite()
            previewSprite.load()
            previewSprite.animator.repeatCount = ValueAnimator.INFINITE
            previewSprite.animator.updateListeners.add(
                ValueAnimator.AnimatorUpdateListener {
                    drawStatic()
                }
            )
        }

        /**
         * getRealMetrics includes the system bars, so screenMetrics can be taller than
         * displayMetrics. It sizes the wallpaper bitmap and the preview gradient.
         */
        fun loadDisplayMetrics() {
            screenMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealMetrics(screenMetrics)
        }

        /**
         * Touches are ignored when disabled, in preview, and while the tap sprite plays, so the
         * badge cannot be dragged during the animation. The detector sees each event before the
         * manual switch, so taps and drags are both tracked from the same stream.
         */
        override fun onTouchEvent(event: MotionEvent?) {

            if (!screenOnEnabled) return

            if (isPreview) return

            if (sprite.isRunning()) return

            super.onTouchEvent(event)

            gestureDetector.onTouchEvent(event)

            when (event?.action) {
                // A non-null action implies a non-null event, so the !! cannot fail in these
                // branches.
                MotionEvent.ACTION_DOWN -> onTouchDown(event!!)
                MotionEvent.ACTION_MOVE -> onTouchMove(event!!)
                MotionEvent.ACTION_UP -> {
                    onTouchUp(event!!)
                    screenOn = false
                }
                else -> onTouchOther(event)
            }
        }


        /**
         * Non-null while a tick thread has been started and not yet stopped; startDrawing checks
         * it to avoid spawning a second thread.
         */
        private var frameDrawThread: Thread? = null
        private lateinit var displayMetrics: DisplayMetrics
        private lateinit var screenMetrics: DisplayMetrics


        /**
         * Runs on the main looper for every message, whatever its what value. While the tap sprite
         * runs, the tick is skipped so the sprite frames are not overdrawn. Otherwise it refreshes
         * the value and colour, moves the waves 5 design px, redraws, and stops the thread if
         * drawing has been disabled.
         */
        private val handler = Handler(mainLooper) { message ->
            val handled = if (sprite.isRunning()) {
                true
            } else {
                updateBatteryLevel()
                setBatteryColor(batteryLevel)
                addRippleOffset(scaleByWidth(5f).toInt())
                drawOnce()
                if (!screenOnEnabled) stopDrawingThread()
                true
            }
            handled
        }


        /**
         * Posts one tick and sleeps 100 ms, so about ten ticks a second. Interrupting the thread
         * mid-sleep throws InterruptedException, which is caught and ends the loop.
         */
        private val drawRunnable = Runnable {
            while (true) {
                if (frameDrawThread?.isInterrupted == true) {
                    break
                }
                try {
                    handler.sendEmptyMessage(1)
                    Thread.sleep(100)
                } catch (e: Exception) {
                    logger.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 127) + e.printStackTrace())
                    break
                }
            }
        }

        /**
         * Cached wallpaper bitmap, filled on first use by getSurfaceBitmap and never reset in this
         * class.
         */
        private var surfaceMap: Bitmap? = null

        private fun getSurfaceBitmap(): Bitmap {
            if (null == surfaceMap) {
                surfaceMap = loadWallpaper()
            }
            return surfaceMap as Bitmap
        }

        private var bitmapPaint = Paint()
        private var batteryPaint = Paint()
        private var outerPaint = Paint()
        private var innerPaint = Paint()
        private var wavePathFront = Path()
        private var wavePathBack = Path()
        private var clipPath = Path()
        private var iconPath = Path()

        /**
         * Text sizes come from scaleByWidth, so this must run after displayMetrics is set in
         * onCreate.
         */
        private fun initPaints() {
            bitmapPaint.apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                strokeWidth =
                    DensityUtil.dpToPx(4f).toFloat()
                isAntiAlias = true
            }

            batteryPaint.apply {
                color = Color.BLACK
                style = Paint.Style.FILL
                strokeWidth =
                    DensityUtil.dpToPx(4f).toFloat()
                textSize = scaleByWidth(36f)
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
            bgPaint.apply {
                style = Paint.Style.FILL
            }
            textPaint.apply {
                color = Color.BLACK
                style = Paint.Style.FILL
                strokeWidth =
                    DensityUtil.dpToPx(4f).toFloat()
                textSize = 60f
                textAlign = Paint.Align.CENTER
                isAntiAlias = true
            }
        }

        private var bgPaint = Paint()
        private var textPaint = Paint()
        private val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf()
        )


        /**
         * Both wave paints fill and stroke with a 1 dp edge. The closing setBatteryColor call
         * gives them their first colour, green, because batteryLevel is still 0.
         */
        private fun initPaintStyles() {
            outerPaint.apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth =
                    DensityUtil.dpToPx(1f).toFloat()
                isAntiAlias = true
            }
            innerPaint.apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth =
                    DensityUtil.dpToPx(1f).toFloat()
                isAntiAlias = true
            }


            setBatteryColor(batteryLevel)
        }

        /**
         * Builds a pill-shaped bar: a 150 design px circle plus a rectangle from the circle's
         * centre (75) out to 291, so the left end is round and the right end is square.
         */
        private fun initPaths() {
            iconPath.addOval(
                0f,
                0f,
                scaleByWidth(150f),
                scaleByWidth(150f),
                Path.Direction.CW
            )
            iconPath.addRect(
                scaleByWidth(75f),
                0f,
                scaleByWidth(291f),
                scaleByWidth(150f),
                Path.Direction.CW
            )
        }

        /**
         * The radius is 68 design px, and the centre sits one radius in from the right edge at 80%
         * of the height. For example, on a 1080 × 2340 screen the centre is at (1012, 1872).
         */
        private fun initRing(metrics: DisplayMetrics) {
            val spriteSize = scaleByWidth(68f)
            ring = Circle(
                metrics.widthPixels - spriteSize,
                metrics.heightPixels * 0.8F,
                spriteSize
            )
        }

        /**
         * Preview page layout: gradient, then a circle centred horizontally at 29.5% of the
         * height, the preview sprite, and two text lines.
         */
        private fun drawStatic() {
            val holder = surfaceHolder

            val x = (displayMetrics.widthPixels * 0.5F)
            val y = (displayMetrics.heightPixels * 0.295F)

            val canvas = holder.lockCanvas()
            if (canvas != null) {
                drawGradient(canvas)
                drawCircleBg(canvas, x, y)
                drawPreviewIcon(canvas, x, y)
                drawTextLabels(canvas, x)

            }

            holder.unlockCanvasAndPost(canvas)
        }

        private fun drawBottomPanel(canvas: Canvas) {
            bgPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 231))
            canvas.save()
            val height = displayMetrics.heightPixels
            val top = height - 390f
            canvas.drawRoundRect(
                0f,
                top,
                displayMetrics.widthPixels.toFloat(),
                height * 1f + 30,
                30f,
                30f,
                bgPaint
            )
            canvas.restore()
        }

        private fun drawAppName(canvas: Canvas, x: Float) {
            val text = resources.getText(R.string.app_name)
            textPaint.color = Color.WHITE
            textPaint.textSize = 48f
            canvas.save()
            canvas.drawText(text.toString(), x, displayMetrics.heightPixels - 264f, textPaint)
            canvas.restore()
        }

        /**
         * Two centred lines at 64% and 70% of the height, the first in 60 and the second in 42
         * design px text.
         */
        private fun drawTextLabels(canvas: Canvas, x: Float) {
            textPaint.apply {
                color = Color.BLACK
                textSize = scaleByWidth(60f)
            }
            canvas.save()
            canvas.drawText(getString(R.string.oa3), x, displayMetrics.heightPixels * 0.64F, textPaint)
            textPaint.apply {
                textSize = scaleByWidth(42f)
            }
            canvas.drawText(getString(R.string.zzl), x, displayMetrics.heightPixels * 0.7F, textPaint)
            canvas.restore()
        }

        /**
         * The sprite is bounded to a full 1080 × 1920 design canvas and shifted so its horizontal
         * centre lines up with x.
         */
        private fun drawPreviewIcon(canvas: Canvas, x: Float, y: Float) {
            val spriteSize = scaleByWidth(375f)
            previewSprite.apply {
                setBounds(0, 0, scaleByWidth(1080f).toInt(), scaleByWidth(1920F).toInt())

            }
            canvas.translate(x - scaleByWidth(1080F) / 2, y + spriteSize - scaleByWidth(1095F))
            canvas.save()
            previewSprite.draw(canvas)
            canvas.restore()
        }

        /**
         * The back wave starts at phase 0, and the front wave is shifted 1.8 radii further left so
         * the two layers are out of step. Both are clipped to a circle 9 design px inside the
         * ring; the opaque front is drawn first, then the half-transparent back over it.
         */
        private fun drawRipples(canvas: Canvas, x: Float, y: Float) {
            drawLargeIcon(x, y, canvas)
            buildWavePath(x, y, 0, wavePathBack, canvas)

            buildWavePath(x, y, (ring.radius * 1.8).toInt(), wavePathFront, canvas)

            clipPath.reset()
            clipPath.addCircle(
                x,
                y,
                ring.radius - scaleByWidth(9f),
                Path.Direction.CW
            )
            canvas.clipPath(clipPath)

            canvas.drawPath(wavePathFront, outerPaint)
            canvas.drawPath(wavePathBack, innerPaint)

            drawSmallIcon(x, y, canvas)
            drawBatteryText(x, y, canvas)

            canvas.restore()
        }

        /**
         * Renders the gradient at full real-screen size on each call.
         */
        private fun drawGradient(canvas: Canvas) {
            canvas.drawBitmap(
                gradient.toBitmap(screenMetrics.widthPixels, screenMetrics.heightPixels, null),
                0f,
                0f,
                bitmapPaint
            )
        }

        /**
         * When enabled, it starts the 100 ms ticks; when disabled, it draws a single frame, which
         * shows only the wallpaper because drawFrame skips the badge.
         */
        private fun updateDrawing() {
            if (screenOnEnabled) {
                startDrawing()
            } else {
                drawOnce()
            }
        }

        /**
         * The null check means repeated visibility events reuse the running thread instead of
         * starting more.
         */
        private fun startDrawing() {
            if (null == frameDrawThread) {
                frameDrawThread = Thread(drawRunnable)
                frameDrawThread?.start()
            }
        }

        /**
         * The interrupt ends drawRunnable's loop, and clearing the field lets a later startDrawing
         * create a fresh thread.
         */
        private fun stopDrawingThread() {
            val thread = frameDrawThread
            if (thread != null && thread.isAlive) {
                handler.removeCallbacks(drawRunnable)
                frameDrawThread?.interrupt()
                frameDrawThread = null
            }
        }

        /**
         * Stores the position in ring, so later ticks redraw the badge wherever it was last
         * placed. When disabled, nothing is drawn over the wallpaper.
         */
        private fun drawFrame(canvas: Canvas, x: Float, y: Float) {
            if (screenOnEnabled) {
                ring.x = x
                ring.y = y
                canvas.save()
                canvas.drawCircle(ring.x, ring.y, ring.radius, bitmapPaint)
                drawRipples(canvas, x, y)
                canvas.restore()
            }
        }

        /**
         * A null canvas, from a surface that cannot be drawn, skips the draw. The wallpaper is
         * painted first so the previous badge position is erased.
         */
        private fun drawFrameWithBitmap(canvas: Canvas?, x: Float, y: Float) {
            if (null == canvas) return
            canvas.drawBitmap(getSurfaceBitmap(), 0f, 0f, bitmapPaint)
            drawFrame(canvas, x, y)
        }

        /**
         * Redraws the badge at its stored position; it returns early without posting when no
         * canvas is available.
         */
        private fun drawOnce() {
            val canvas = surfaceHolder.lockCanvas() ?: return
            drawFrameWithBitmap(
                canvas,
                ring.x,
                ring.y
            )
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * A drag only counts if it starts inside the ring; this flag gates the move, up and
         * other-action handlers.
         */
        private fun onTouchDown(event: MotionEvent) {
            touchActive = ring.contains(event.x, event.y)
            logger.log(StringDecoder.decode(byteArrayOf(), 108) + touchActive + StringDecoder.decode(
                byteArrayOf(),
                9
            ) + event.x + StringDecoder.decode(byteArrayOf(), 66) + event.y)
        }

        /**
         * The badge centre follows the finger with no clamping while dragging.
         */
        private fun onTouchMove(event: MotionEvent) {
            logger.log(StringDecoder.decode(byteArrayOf(), 99) + touchActive + StringDecoder.decode(
                byteArrayOf(),
                169
            ) + event.x + StringDecoder.decode(byteArrayOf(), 96) + event.y)
            if (!touchActive) return
            val canvas = surfaceHolder.lockCanvas()
            drawFrameWithBitmap(canvas, event.x, event.y)
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * On release the badge snaps to the right edge, and y is clamped to between 10% and 90% of
         * the height. For example, with a height of 2000, a release at y = 1950 lands at 1800.
         */
        private fun onTouchUp(event: MotionEvent) {
            if (!touchActive) return
            logger.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    252
                ) + event.x + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 172) + event.y
            )
            var x = displayMetrics.widthPixels - ring.radius
            var y = event.y

            if (y > displayMetrics.heightPixels * 0.9) y = displayMetrics.heightPixels * 0.9F
            if (y < displayMetrics.heightPixels * 0.1) y = displayMetrics.heightPixels * 0.1F

            val canvas = surfaceHolder.lockCanvas()
            drawFrameWithBitmap(canvas, x, y)
            surfaceHolder.unlockCanvasAndPost(canvas)
            touchActive = false
            screenOn = false
        }

        /**
         * Scales the current system wallpaper drawable to the real screen size from screenMetrics.
         */
        @SuppressLint("MissingPermission")
        private fun loadWallpaper(): Bitmap {

            val drawable =
                WallpaperManager.getInstance(
                    this@RippleWallpaperService
                )
                    .drawable

            return drawable.toBitmap(screenMetrics.widthPixels, screenMetrics.heightPixels)
        }

        /**
         * Preview background disc, 376 design px in radius, in a colour from the app resources.
         */
        private fun drawCircleBg(canvas: Canvas, x: Float, y: Float) {
            val context = AppResources.getApplication()
            val res = context.resources
            bgPaint.color = res.getColor(R.color.syp)
            canvas.save()
            canvas.drawCircle(x, y, scaleByWidth(376f), bgPaint)
            canvas.restore()
        }

        /**
         * Animates batteryLevel over 800 ms, so the waves, colour and number change gradually.
         */
        private val rippleAnimator: ValueAnimator by lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 800L
            }.apply {
                addUpdateListener {
                    batteryLevel = animatedValue as Int
                }
            }
        }

        /**
         * Starting from the current value means an interrupted animation continues smoothly. For
         * example, going from 40 to 55 passes through 41, so the colour turns orange partway
         * through.
         */
        private fun animateTo(destination: Int) {
            rippleAnimator.cancel()
            rippleAnimator.setIntValues(batteryLevel, destination)
            rippleAnimator.start()
        }

        /**
         * The baseline sits half the text size below the centre, so the centred text lands roughly
         * in the middle of the ring.
         */
        private fun drawBatteryText(x: Float, y: Float, canvas: Canvas) {
            val text =
                String.format(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 67), batteryLevel)

            canvas.save()
            canvas.drawText(
                text,
                x,
                y + batteryPaint.textSize / 2,
                batteryPaint
            )
            canvas.restore()
        }

        /**
         * Logs an error and draws nothing when the drawable could not be turned into a bitmap.
         */
        private fun drawLargeIcon(x: Float, y: Float, canvas: Canvas) {
            if (largeBitmap == null) {
                logger.error(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 40))
                return
            }
            drawBitmapCircle(largeBitmap!!, x, y, canvas)
        }

        private fun drawSmallIcon(x: Float, y: Float, canvas: Canvas) {
            if (smallBitmap == null) {
                logger.error(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 16))
                Exception()
                return
            }
            drawBitmapCircle(
                smallBitmap!!,
                x,
                y,
                canvas,
                9
            )
        }

        /**
         * Repaints the whole wallpaper first, then draws the pill at the right edge minus xOffset
         * with two white text lines centred at x = 217 design px.
         */
        private fun drawBatteryBar(canvas: Canvas, y: Float) {
            textPaint.apply {
                textSize = scaleByWidth(42f)
            }
            canvas.save()
            canvas.drawBitmap(getSurfaceBitmap(), 0f, 0f, bitmapPaint)
            canvas.restore()

            canvas.save()
            canvas.translate(
                screenWidth() - xOffset.toFloat(),
                y
            )
            canvas.drawPath(iconPath, batteryPaint)


            textPaint.apply {
                color = Color.WHITE
                textSize = scaleByWidth(42f)
            }

            canvas.drawText(
                StringDecoder.decode(
                    byteArrayOf(),
                    200
                ), scaleByWidth(217f), scaleByWidth(75f), textPaint
            )
            canvas.drawText(
                StringDecoder.decode(
                    byteArrayOf(),
                    66
                ), scaleByWidth(217f), scaleByWidth(116f), textPaint
            )

            canvas.restore()

        }

        /**
         * Wraps the phase at one full wave period of 4 radii. For example, with a radius of 45 the
         * maximum is 180, so an offset of 178 plus 5 becomes 3.
         */
        private fun addRippleOffset(increment: Int = 2) {
            rippleOffset += increment
            // Keep the offset within one wave period
            val maxOffset = 4 * ring.radius
            if (rippleOffset >= maxOffset) {
                rippleOffset = (rippleOffset - maxOffset).toInt()
            }
        }

        /**
         * The wave starts 2 radii plus the extra offset and the phase left of the centre. Its
         * height is set by the value: 50 sits at the centre, 100 half a radius above and 0 half a
         * radius below. The path then drops 2 radii and runs back left, making a closed shape that
         * the ring clip trims.
         */
        private fun buildWavePath(x: Float, y: Float, additionalOffset: Int, pathToBuild: Path, canvas: Canvas) {
            val ringRadius = ring.radius
            val waveHeight = 0.4f * ringRadius
            pathToBuild.reset()

            var left = x - ringRadius - ringRadius - additionalOffset
            left -= rippleOffset

            pathToBuild
                .moveTo(
                    left,
                    y - (batteryLevel - 50) / 100f * ringRadius
                )

            // Each pass adds one period of 4 radii: a dip and then a rise, each 2 radii wide with
            // a control point 0.4 radii off. For example, with x = 1000, r = 45 and no offsets,
            // left starts at 910, one pass takes it to 1090, and the loop stops.
            while (left < x + ringRadius) {
                pathToBuild.rQuadTo(ringRadius, waveHeight, ringRadius * 2, 0f)
                pathToBuild.rQuadTo(ringRadius, -waveHeight, ringRadius * 2, 0f)
                left += 4 * ringRadius
            }

            // Turns left into the total width drawn, so the next rLineTo returns exactly to the
            // starting x.
            left -= x - ringRadius - ringRadius - additionalOffset - rippleOffset

            pathToBuild.rLineTo(0f, ringRadius * 2)
            pathToBuild.rLineTo(-left, 0f)
            pathToBuild.close()

            canvas.save()
        }


        /**
         * Reads memory only on every tenth tick, about once a second. The value is the used share;
         * for example, 8 GB total with 2 GB available gives 100 − 25 = 75.
         */
        private fun updateBatteryLevel() {
            frameCounter++
            if (frameCounter < 10) return
            frameCounter = 0
            var info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            var totalMem = info.totalMem
            var availMem = info.availMem
            animateTo(100 - (availMem / (totalMem * 1.0F) * 100).toInt())
        }

        private val activityManager: ActivityManager by lazy {
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }

        /**
         * The offset of one radius minus the inset centres a bitmap whose size is the diameter
         * minus twice the inset on (x, y).
         */
        private fun drawBitmapCircle(
            bitmap: Bitmap,
            x: Float,
            y: Float,
            canvas: Canvas,
            innerInset: Int = 0
        ) {
            canvas.save()
            canvas.drawBitmap(
                bitmap,
                x - ring.radius + innerInset,
                y - ring.radius + innerInset,
                bitmapPaint
            )

            clipPath.reset()
            clipPath.addCircle(
                x,
                y,
                ring.radius - innerInset,
                Path.Direction.CW
            )
            canvas.clipPath(clipPath)
            canvas.restore()
        }

        /**
         * Same bands as setBatteryColor; returns null when that band's frame has not arrived yet.
         */
        private fun currentFrame(): Frame? {
            return when (batteryLevel) {
                in 0..40 -> {
                    lowFrame
                }
                in 41..80 -> {
                    midFrame
                }
                else -> {
                    highFrame
                }
            }
        }

        /**
         * The action is the package name plus a decoded suffix, with an int extra of 7. It is
         * restricted to this package and sent through the service context, not
         * LocalBroadcastManager.
         */
        private fun sendStateBroadcast() {
            val intent = Intent()
            intent.setPackage(packageName)
            intent.action =
                packageName + StringDecoder.decode(
                    byteArrayOf(),
                    55
                )
            intent.putExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252), 7)
            this@RippleWallpaperService.sendBroadcast(intent)
        }

        /**
         * Writes to MMKV only when the value changes. It does not start or stop drawing itself:
         * the next handler tick stops the thread when drawing is disabled, and drawing resumes
         * only on a later visibility change.
         */
        fun setScreenOn(isOpen: Boolean) {
            logger.log("" + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188) + isOpen)
            if (screenOnEnabled != isOpen) {
                screenOnEnabled = isOpen
                MMKV.mmkvWithID(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179))
                    .encode(
                        StringDecoder.decode(byteArrayOf(), 252),
                        screenOnEnabled
                    )
            }

        }

        fun getContext(): Context {
            return context
        }
    }

    /**
     * x and y are mutable because the badge moves; the radius is fixed at creation.
     */
    data class Circle(var x: Float, var y: Float, val radius: Float) {

        /**
         * Compares squared distance with the squared radius, so points on the edge count as
         * inside. For example, with the centre at (1000, 1800) and r = 45, the point (1030, 1830)
         * gives 900 + 900 = 1800 ≤ 2025, which is true.
         */
        fun contains(x: Float, y: Float): Boolean {
            return (x - this.x).toDouble().pow(2)
                .toFloat() + (y - this.y).toDouble().pow(2).toFloat() <= this.radius.toDouble()
                .pow(2).toFloat()
        }
    }

}
