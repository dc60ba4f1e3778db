/*
 * Turns dp into pixels by multiplying by the system display density and rounding, so 10 dp at
 * density 2.75 gives 28 px.
 */
package app.network.parser;

import android.content.res.Resources;

import kotlin.math.MathKt;

public final class DimensionsKt {
    public static final int dpToPx(int i) {
        return MathKt.roundToInt(i * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final int dpToPx(float f) {
        return MathKt.roundToInt(f * Resources.getSystem().getDisplayMetrics().density);
    }
}
