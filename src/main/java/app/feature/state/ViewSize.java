/*
 * Mutable width-and-height pair compared by value, whose constructor mask can force either side to
 * zero.
 */
package app.feature.state;

import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

/**
 * 状态快照，包含宽和高
 *
 */

public final class ViewSize {

    public int width;
    public int height;

    /**
     * defaultMask 中的第 1 位把 width 置 0，第 2 位把 height 置 0
     */
    public ViewSize(int width, int height, int defaultMask) {
        // Mask bit 1 zeroes width and bit 2 zeroes height: new ViewSize(5, 7, 2) yields width 5,
        // height 0.
        int resolvedWidth = (defaultMask & 1) != 0 ? 0 : width;
        int resolvedHeight = (defaultMask & 2) != 0 ? 0 : height;
        this.width = resolvedWidth;
        this.height = resolvedHeight;
    }

    public ViewSize() {
        // Mask 3 sets both bits, so the no-argument form is always 0 by 0.
        this(0, 0, 3);
    }

    /**
     * 相等性判断
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewSize)) return false;
        ViewSize other = (ViewSize) obj;
        return width == other.width && height == other.height;
    }

    /**
     * 哈希码
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal sizes hash alike; 2 by 3 hashes to 31 * 2 +
        // 3 = 65.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    /**
     * 调试字符串
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 231));

        sb.append(width);
        sb.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208));

        // Hands height and ')' to TextBuilders.appendIntChar, whose String result is returned.
        return TextBuilders.appendIntChar(sb, height, ')');
    }
}
