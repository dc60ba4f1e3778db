/*
 * An immutable value holding a float ratio and a start and end index, with value equality, a
 * matching hash and a text form. The no-argument constructor sets all three fields to zero.
 */
package app.model.bean;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class TabMetrics {

    public final float ratio;
    public final int startIndex;
    public final int endIndex;

    public TabMetrics() {
        ratio = 0f;
        startIndex = 0;
        endIndex = 0;
    }

    public TabMetrics(float ratio, int startIndex, int endIndex) {
        this.ratio = ratio;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabMetrics)) {
            return false;
        }
        TabMetrics other = (TabMetrics) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This agrees
        // with the floatToIntBits call used in hashCode.
        if (Float.compare(ratio, other.ratio) != 0) {
            return false;
        }
        if (startIndex != other.startIndex) {
            return false;
        }
        return endIndex == other.endIndex;
    }

    @Override
    public int hashCode() {
        // Example: ratio 0f has bits 0, so start 2 and end 3 give (0*31+2)*31+3 = 65.
        return (Float.floatToIntBits(ratio) * 31 + startIndex) * 31 + endIndex;
    }

    @Override
    public String toString() {
        // Interleaves decoded labels with ratio, startIndex and endIndex, then closes with ')'.
        return TextBuilders.appendAndBuild(new StringBuilder()
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232)).append(ratio)
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162)).append(startIndex)
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169)), (Object) endIndex, ')');
    }
}
