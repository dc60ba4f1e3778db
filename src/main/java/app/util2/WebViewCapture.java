/*
 * Captures a view's rendering as a Bitmap. captureWebView first tries the drawing cache through
 * captureView without a size limit, and if that gives nothing, draws the WebView's Picture into a
 * new ARGB_8888 bitmap. captureView can shrink a large cache bitmap by scaling and then
 * compressing, and isEmpty treats null and recycled bitmaps alike so captureView returns null
 * rather than a recycled bitmap.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.view.View;
import android.webkit.WebView;

public class WebViewCapture {
    public static Bitmap captureWebView(WebView webView) {
        Bitmap bitmap = null;
        if(webView == null) {
            return null;
        } else {
            try {
                // A maxBytes of 0 skips all shrinking in captureView.
                bitmap = captureView(webView, 0);
            } catch (Throwable e) {
                return null;
            }

            if(bitmap == null) {
                // Fall back to drawing the captured picture
                try {
                    Picture picture = webView.capturePicture();
                    if(picture != null) {
                        int size = picture.getWidth();
                        // A zero width or height skips drawing, since createBitmap needs positive
                        // sizes, and null is returned.
                        if(size > 0) {
                            size = picture.getHeight();
                            if(size > 0) {
                                int width = picture.getWidth();
                                int height = picture.getHeight();
                                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                bitmap = Bitmap.createBitmap(width, height, config);
                                Canvas canvas = new Canvas(bitmap);
                                picture.draw(canvas);
                            }
                        }
                    }
                } catch (Throwable e) {
                    ;
                }
            }

            return bitmap;
        }
    }

    public static Bitmap captureView(View view, int maxBytes) {
        Bitmap bitmap = null;

        try {
            // Destroying the old cache first forces a fresh capture of the current content.
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = view.getDrawingCache();
            if(maxBytes > 0 && bitmap != null) {
                boolean empty = isEmpty(bitmap);
                if(empty) {
                    return null;
                }

                // Size is row bytes times height, e.g. 1080 ARGB pixels (4320 bytes per row) times
                // 1920 rows = 8,294,400 bytes.
                int byteCount = bitmap.getRowBytes();
                int height = bitmap.getHeight();
                byteCount *= height;
                if(byteCount >= maxBytes) {
                    empty = isEmpty(bitmap);
                    if(empty) {
                        return null;
                    }

                    // At or above the limit the bitmap is scaled first, and the size is measured
                    // again before compressing.
                    bitmap = BitmapUtils.scaleBitmap(bitmap, 720, 0);
                }

                empty = isEmpty(bitmap);
                if(empty) {
                    return null;
                }

                byteCount = bitmap.getRowBytes();
                height = bitmap.getHeight();
                byteCount *= height;
                if(byteCount >= maxBytes) {
                    empty = isEmpty(bitmap);
                    if(empty) {
                        return null;
                    }

                    // Compression runs only if scaling did not bring the size below maxBytes.
                    bitmap = BitmapUtils.compressToLimit(bitmap, maxBytes);
                }
            }
        } catch (Throwable e) {
            // An error keeps whatever bitmap was last assigned, which the check below still
            // filters.
            ;
        }

        boolean empty = isEmpty(bitmap);
        if(empty) {
            return null;
        } else {
            return bitmap;
        }
    }

    public static boolean isEmpty(Bitmap bitmap) {
        // Null and recycled bitmaps both count as empty.
        if(bitmap != null) {
            boolean recycled = bitmap.isRecycled();
            if(!recycled) {
                return false;
            }
        }

        return true;
    }
}
