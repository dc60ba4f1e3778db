package app.bridge;

import com.t.n.StringDecoder;

import app.files.TextBuilders;
import app.common.security.crypto.strings.Decryptor;

/**
 * Immutable pair of int values.
 */
public final class IntPair {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    /** Bits 1 and 2 of mask make the copy keep this instance's first and second value. */
    public static IntPair copyDefault(IntPair intPair, int first, int second, int mask, Object marker) {
        if ((mask & 1) != 0) first = intPair.first;
        if ((mask & 2) != 0) second = intPair.second;
        return intPair.copy(first, second);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntPair)) return false;
        IntPair other = (IntPair) obj;
        if (this.first != other.first) return false;
        return this.second == other.second;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.first) * 31 + Integer.hashCode(this.second);
    }

    public final int getSecondValue() {
        return this.second;
    }

    public final int getFirstValue() {
        return this.first;
    }

    public final IntPair copy(int first, int second) {
        return new IntPair(first, second);
    }

    @Override
    public String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder()
                .append(Decryptor.decode(new byte[]{}, 151)).append(this.first)
                .append(StringDecoder.decode(new byte[]{}, 68)), (Object) this.second, ')');
    }
}
