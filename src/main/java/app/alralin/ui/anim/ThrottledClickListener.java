/*
 * Counts clicks in a sliding window of the last seven click times and calls onTooFrequentClick
 * when seven clicks fall within 3 seconds. By default that hook only logs a warning.
 */
package app.alralin.ui.anim;

import android.os.SystemClock;
import android.view.View;

import com.text.decode.StringDecoder;

import java.util.Arrays;

import app.decode.Base64Decryptor;
import app.util2.Logger2;

/**
 * 3秒内连续点击7次时触发
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public long[] clickTimestamps = null;

    public final long[] getClickTimestamps() {
        if (clickTimestamps == null) {
            // Seven slots set how many clicks the window needs, and they start at 0.
            clickTimestamps = new long[7];
        }
        return clickTimestamps;
    }

    public void onTooFrequentClick() {
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 207), null);
    }

    @Override
    public void onClick(View v) {
        // Shifting left drops the oldest time so the newest can go in the last slot. Slot 0 then
        // holds the time of the click six before this one.
        System.arraycopy(getClickTimestamps(), 1, getClickTimestamps(), 0, getClickTimestamps().length - 1);
        getClickTimestamps()[getClickTimestamps().length - 1] = SystemClock.uptimeMillis();
        // For example, clicks at 0, 400 and so on up to 2400 ms leave 0 in slot 0, which is within
        // 3000 ms of 2400, so the hook fires.
        if (getClickTimestamps()[0] >= (SystemClock.uptimeMillis() - 3000L)) {
            try {
                // Zeroing the window makes the next trigger wait for seven fresh clicks.
                Arrays.fill(getClickTimestamps(), 0);
            } catch (Throwable e) {
                // do nothing
            }
            onTooFrequentClick();
        }
    }

}
