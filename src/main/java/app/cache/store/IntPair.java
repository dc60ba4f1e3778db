/*
 * Immutable pair of ints holding a width and a height, with value equality, destructuring
 * accessors and a copy that can keep either field.
 */
package app.cache.store;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class IntPair {
    private final int height;
    private final int width;

    /**
     * The first argument becomes width and the second becomes height, the same order as component1
     * and component2.
     */
    public IntPair(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * Mask bit 1 keeps the current width and bit 2 keeps the current height, so mask 3 gives an
     * equal copy; the last argument is not read.
     */
    public static IntPair copy$default(IntPair intPair, int width, int height, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            width = intPair.width;
        }
        if ((i2 & 2) != 0) {
            height = intPair.height;
        }
        return intPair.copy(width, height);
    }

    public final int component1() {
        return this.width;
    }

    public final int component2() {
        return this.height;
    }

    public final IntPair copy(int i, int i2) {
        return new IntPair(i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        if (this.width != intPair.width) {
            return false;
        }
        return this.height == intPair.height;
    }

    @Override
    public int hashCode() {
        // For width 2 and height 3 this gives 2 * 31 + 3 = 65, and equal pairs hash equally.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return TextBuilders.appendIntChar(new StringBuilder().append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182)).append(this.width).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132)), this.height, ')');
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
