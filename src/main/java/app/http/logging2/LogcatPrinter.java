/*
 * Writes through Logger2 under a tag made of decoded text followed by the given tag, as info for
 * Log.INFO and as warn for any other priority.
 */
package app.http.logging2;

import android.util.Log;

import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2;

import com.t.n.StringDecoder;

public class LogcatPrinter implements LogPrinter {
    @Override
    public void log(int priority, String tag, String message) {
        Logger2.TagLogger logEntry = Logger2.forTag(StringDecoder.decode(new byte[]{}, 106) + tag);
        if (priority != Log.INFO) {
            logEntry.warn(message);
        } else {
            logEntry.info(message);
        }
    }
}
