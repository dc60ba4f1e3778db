package app.dp.live.internal;

import com.strings.decoder.StringDecoder;

import app.video.net.event.EventBuilder;
import app.decode.Base64Decryptor;

public class LiveEventReporter {

    public void report(long duration, int playMode, int cutoutMode, String enterFrom) {
        EventBuilder builder = new EventBuilder(Base64Decryptor.decode(new byte[]{},111), StringDecoder.decode(new byte[]{},86), enterFrom, null);
        builder.putString(Base64Decryptor.decode(new byte[]{},51), StringDecoder.decode(new byte[]{},30));
        builder.putLong(Base64Decryptor.decode(new byte[]{},191), duration);
        builder.putLong(StringDecoder.decode(new byte[]{},16), playMode);
        builder.putInt(Base64Decryptor.decode(new byte[]{},80), 1);
        builder.putInt(StringDecoder.decode(new byte[]{},92), cutoutMode);
        builder.sendReport();
    }

    /** Reports how long a live card was in view (its item id, this showing, the longest showing, the start). */
    public void logItemShow(long itemId, long duration, long maxDuration, long startTime, String scene) {
        EventBuilder builder = new EventBuilder(null, StringDecoder.decode(new byte[]{},86), scene, null);
        builder.putLong(Base64Decryptor.decode(new byte[]{},111), itemId);
        builder.putLong(Base64Decryptor.decode(new byte[]{},191), duration);
        builder.putLong(StringDecoder.decode(new byte[]{},16), maxDuration);
        builder.putLong(StringDecoder.decode(new byte[]{},92), startTime);
        builder.sendReport();
    }

}
