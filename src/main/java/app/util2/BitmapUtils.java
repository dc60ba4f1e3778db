package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.isRecycled()) return bitmap;
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        String widthSuffix = Base64Decryptor.decodeBase64Decrypt(new byte[]{-17, 24, -69, 15, -7, -48, -9, -109, 7, -21, -56, -101, -119, -77, 28, 38, -58, -114, -12, 94, -114, 116, 122, -38, -86, -109, 39, -70, 51, 63, -38, 36}, 249);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{-60, -93, -63, 79}, 224), sourceWidth + widthSuffix);
        String heightTag = StringDecoder.decode(new byte[]{32, 69, -31}, 231);
        Logger2.logVerbose(heightTag, sourceHeight + StringDecoder.decode(new byte[]{}, 169));
        boolean isScale = ((sourceWidth < width) && (sourceHeight < height));

        if (isScale) return bitmap;

        int resultWidth = sourceWidth;
        int resultHeight = sourceHeight;

        if (sourceWidth > width) {
            double alphaWidth = sourceWidth * 1.0 / width;
            resultHeight = (int) Math.floor(sourceHeight / alphaWidth);
            if (width > 0 && resultHeight > 0) {
                if (!bitmap.isRecycled())
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, resultHeight, false);
            }
            resultWidth = width;
        }
        if (resultHeight > height) {
            if (resultWidth > 0 && height > 0) {
                if (!bitmap.isRecycled())
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, resultWidth, height);
            }
            resultHeight = height;
        }
        String widthText = resultWidth + Base64Decryptor.decodeBase64Decrypt(new byte[]{81, -18, 72, 100, 126, -101, -18, -100, -16, -3, -15, -4, -120, -82, 101, -66}, 102);

        String heightText = resultHeight + Base64Decryptor.decodeBase64Decrypt(new byte[]{1, 8, -7, 72, 76, -72, 64, -14, -71, -21, -87, 92, -76, -8, 120, 73}, 118);

        Logger2.logVerbose(Base64Decryptor.decodeBase64Decrypt(new byte[]{94, 94, 72, 86, 40, -5, 123, -81, -19, -20, -83, 90, -5, (byte) 129, 82, 30}, 97), widthText);
        Logger2.logVerbose(StringDecoder.decode(new byte[]{-19, -89, 20, -5, -106, 51, -108, 41}, 51), heightText);
        return bitmap;
    }

    public static Bitmap compressToLimit(Bitmap bmp, int byteLimitOfImageFile) {
        if (bmp == null) return bmp;
        int bmpBytes = bmp.getRowBytes() * bmp.getHeight();
        if (bmpBytes < byteLimitOfImageFile) return bmp;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int options = 90;
        // Stop once the quality would leave the valid 0..100 range
        while (bytes.length > byteLimitOfImageFile && options >= 0) {
            byteArrayOutputStream.reset();
            int quality = options;
            bmp.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
            options -= 10;
            bytes = byteArrayOutputStream.toByteArray();
        }
        bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, null);
        return bmp;
    }
}
