package app.callback

/**
 * The run modes the host may set ([activity.databinding.AppInitializer.getSetting]), by code; the settings menu
 * names the current one. 0 (no mode set) is none of them.
 */
enum class ModeKeys(private val code: Int) {
    visible(1), surfaceBound(2), eglSurface(3), hardLimit(4), capacity(5),
    surface(6), framebuffer(7), logger(8), buffer(9), extended(10);

    fun value(): Int = code
}
