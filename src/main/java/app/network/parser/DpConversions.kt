package app.network.parser

/** Density-independent pixels to pixels, as the Kotlin callers call it ([DimensionsKt] holds the conversion). */
fun dpToPx(dp: Int): Int = DimensionsKt.dpToPx(dp)
