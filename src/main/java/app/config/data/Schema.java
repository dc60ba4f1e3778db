/*
 * Holds layout spacing and counts: gaps on each side, a maximum count, remaining and total
 * counters, and seven column regions. Each region type holds three ints (primary, secondary,
 * tertiary), all defaulting to 0. columns stays null until it is assigned.
 */
package app.config.data;

public class Schema {
    public int maxCount;
    public int horGap;
    public int verGap;
    public int topGap;

    /**
     * remaining and total start at -1 rather than Java's default of 0.
     */
    public int remaining = -1;
    public int total = -1;

    public Columns columns;

    /**
     * Unlike horGap, verGap and topGap, these have explicit starting values: bottomGap 2, leftGap
     * 1, rightGap 0 and surface 2.
     */
    public int bottomGap = 2;
    public int leftGap = 1;
    public int rightGap = 0;
    public int surface = 2;

    /**
     * Each slot uses a separate type, though all seven have the same three-int shape, so values
     * cannot be assigned across slots without copying each field.
     */
    public static class Columns {
        public Cell header;
        public Anchor body;
        public Tile footer;
        public Box sidebar;
        public Grid grid;
        public Span span;
        public Frame frame;
    }

    public static class Cell {
        public int primary;
        public int secondary;
        public int tertiary;
    }

    public static class Anchor {
        public int primary;
        public int secondary;
        public int tertiary;
    }

    public static class Tile {
        public int primary;
        public int secondary;
        public int tertiary;
    }

    public static class Box {
        public int primary;
        public int secondary;
        public int tertiary;
    }

    public static class Grid {
        public int primary;
        public int secondary;
        public int tertiary;
    }

    public static class Span {
        public int primary;
        public int secondary;
        public int tertiary;
    }

    public static class Frame {
        public int primary;
        public int secondary;
        public int tertiary;
    }
}
