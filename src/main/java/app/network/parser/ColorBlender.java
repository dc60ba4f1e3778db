/*
 * Blends two ARGB colours by a fraction, mixing the colour channels in linear light rather than as
 * raw sRGB values, while alpha is mixed directly.
 */
package app.network.parser;

import app.files.TextBuilders;

public final class ColorBlender {
    public static final ColorBlender instance = new ColorBlender();

    private ColorBlender() {
    }

    public final int blend(float fraction, int startColor, int endColor) {
        float startAlpha = (startColor >> 24 & 255) / 255.0f;
        // Each channel is scaled to 0..1 and raised to 2.2 to linearise it, so 128 becomes about
        // 0.22; the & 255 mask drops the sign bits that the shift carries down.
        float startRed = (float) Math.pow((startColor >> 16 & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow((startColor >> 8 & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);

        float endAlpha = (endColor >> 24 & 255) / 255.0f;
        float endRed = (float) Math.pow((endColor >> 16 & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow((endColor >> 8 & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);

        float alpha = TextBuilders.lerpFloat(endAlpha, startAlpha, fraction, startAlpha);
        float red = TextBuilders.lerpFloat(endRed, startRed, fraction, startRed);
        float green = TextBuilders.lerpFloat(endGreen, startGreen, fraction, startGreen);
        float blue = TextBuilders.lerpFloat(endBlue, startBlue, fraction, startBlue);

        // Raising to 1/2.2 reverses the linearisation, so a linear 0.22 returns to about 0.502,
        // which times 255 gives 128.
        float finalRed = 255.0f * ((float) Math.pow(red, 0.45454545454545453d));
        float finalGreen = 255.0f * ((float) Math.pow(green, 0.45454545454545453d));
        float finalBlue = 255.0f * ((float) Math.pow(blue, 0.45454545454545453d));

        return (Math.round(alpha * 255.0f) << 24)
                | (Math.round(finalRed) << 16)
                | (Math.round(finalGreen) << 8)
                | Math.round(finalBlue);
    }
}
