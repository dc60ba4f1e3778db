/*
 * Records the screen's density and pixel size into a JSON state object supplied by the caller.
 * collect reads densityDpi from the context's resources and maps it to one of six bucket labels.
 * It stores both, then reads the default display's real metrics and stores a resolution string.
 */
package app.device4;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayCollector extends BaseCollector {

    public final Context context;

    public DisplayCollector(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean collect(JSONObject state) throws JSONException {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        String densityBucket;
        // Only the listed exact dpi values map to named buckets. Any other value, such as 213,
        // gets the default label. For example, 420 lands in the same bucket as DENSITY_XXHIGH.
        switch (density) {

            case DisplayMetrics.DENSITY_LOW:
                densityBucket = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                densityBucket = StringDecoder.decode(new byte[]{}, 216);
                break;
            case 260:
            case 280:
            case 300:
            case DisplayMetrics.DENSITY_XHIGH:
                densityBucket = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231);
                break;
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case DisplayMetrics.DENSITY_XXHIGH:
                densityBucket = StringDecoder.decode(new byte[]{}, 43);
                break;
            case 560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                densityBucket = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 152);
                break;
            default:
                densityBucket = StringDecoder.decode(new byte[]{}, 117);
        }
        state.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123), density);
        state.put(StringDecoder.decode(new byte[]{}, 90), densityBucket);

        // The WindowManager is looked up fresh on each call through the stored context, so the
        // context must still be able to hand out system services.
        Display display = ((WindowManager) context.getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 146))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int widthPixels = 0;
        int heightPixels = 0;
        // getRealMetrics reports the full display size without subtracting system decoration
        // areas, so the width and height placeholders set just above are always overwritten.
        display.getRealMetrics(displayMetrics);
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;
        int[] values = new int[]{widthPixels, heightPixels};
        // Height comes first: a portrait screen 1080 wide and 2400 tall yields 2400, then the
        // separator, then 1080.
        String resolution = values[1] + StringDecoder.decode(new byte[]{}, 208) + values[0];
        state.put(StringDecoder.decode(new byte[]{}, 128), resolution);
        // Returns true once every put succeeds; a JSONException from any put propagates instead.
        return true;
    }
}
