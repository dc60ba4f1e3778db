/*
 * Immutable pair of ints, column and row, with value equality. Several getters are aliases of each
 * other: getColumn, getColumnIndex and getMin all return column, while getRow, getRowIndex and
 * getMax all return row. Changes always produce a new instance through copy or copyDefault.
 */
package app.config.network;

import app.files.TextBuilders;

import com.t.n.StringDecoder;

public final class Point2 {
    private final int column;
    private final int row;

    public Point2(int column, int row) {
        this.column = column;
        this.row = row;
    }

    public final int getColumn() {
        return column;
    }

    public final int getRow() {
        return row;
    }

    /** As a frame range: its first frame (the column) and its last (the row). */
    public final int getMin() {
        return column;
    }

    public final int getMax() {
        return row;
    }

    // Bits set in mask keep the point's own value instead of the given one.
    public static Point2 copyDefault(Point2 point, int column, int row, int mask, Object unused) {
        // Bit 1 keeps the column and bit 2 keeps the row. For example, with point (4, 9), column
        // 1, row 2 and mask 1 the result is (4, 2), and mask 3 gives a point equal to (4, 9). The
        // last parameter is ignored.
        return point.copy((mask & 1) != 0 ? point.column : column, (mask & 2) != 0 ? point.row : row);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Point2))
            return false;
        Point2 point = (Point2) other;
        // Both fields must match, so (4, 9) and (9, 4) are unequal.
        if (this.column != point.column)
            return false;
        return this.row == point.row;
    }

    @Override
    public int hashCode() {
        // For (2, 5) this gives 2*31+5 = 67. Points that are equal give equal hashes, and distinct
        // points can still collide.
        return (this.column * 31) + this.row;
    }

    public final int getRowIndex() {
        return this.row;
    }

    public final int getColumnIndex() {
        return this.column;
    }

    public final Point2 copy(int column, int row) {
        return new Point2(column, row);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The builder gets a decoded prefix, then the column, then a decoded separator.
        // TextBuilders.appendIntChar receives the row and ')', and its result is the string
        // returned.
        sb.append(StringDecoder.decode(new byte[]{}, 225)).append(this.column);
        sb.append(StringDecoder.decode(new byte[]{}, 78));
        return TextBuilders.appendIntChar(sb, this.row, ')');
    }
}
