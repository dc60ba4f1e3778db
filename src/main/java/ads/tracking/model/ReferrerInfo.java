/*
 * Holds a referrer lookup result: an integer status, a source and a click id, each changeable
 * through a setter. The status starts at -1, so isSuccess is false until a status of 0 is set;
 * source and click id start null.
 */
package ads.tracking.model;

import app.util.strings.codec.ByteStrings;
import app.files.TextBuilders;

import com.t.n.StringDecoder;

public final class ReferrerInfo {
    private int status = -1;
    private String source;
    private String clickId;

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getSource() {
        return source;
    }

    public final String getClickId() {
        return clickId;
    }

    public final int getStatus() {
        return status;
    }

    public final void setClickId(String clickId) {
        this.clickId = clickId;
    }

    /**
     * Only status 0 counts as success; -1 and any other code return false.
     */
    public final boolean isSuccess() {
        return status == 0;
    }

    @Override
    public String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 48)).append(status)
                .append(ByteStrings.decode(new byte[]{}, 137))
                .append(clickId)
                .append(StringDecoder.decode(new byte[]{}, 75)), source, ')');
    }
}
