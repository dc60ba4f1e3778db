/*
 * Turns any drawable into a BitmapDrawable of exactly width by height. Bitmaps are rescaled as
 * they are, vector drawables are first drawn into a new bitmap of the target size, and any other
 * type becomes a blank 20x20 ARGB_8888 bitmap stretched to that size.
 */
package app.like.anim.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public class DrawableScaler {

    /**
     * 描述：scale drawable
     */
    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // Drawing the vector straight at the target size means the final createScaledBitmap
            // gets matching dimensions, so the vector is not enlarged from a smaller raster.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        }
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }
}
