package app.config.data;

public class Schema {
    public int rowCount;
    public int columnCount;
    public int alignment;
    public int borderWidth;

    public int minIndex = -1;
    public int maxIndex = -1;

    public Columns columns;

    public int cellSize = 2;
    public int gap = 1;
    public int margin = 0;
    public int padding = 2;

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
        public int index;
        public int weight;
        public int size;
    }

    public static class Anchor {
        public int index;
        public int weight;
        public int size;
    }

    public static class Tile {
        public int index;
        public int weight;
        public int size;
    }

    public static class Box {
        public int index;
        public int weight;
        public int size;
    }

    public static class Grid {
        public int index;
        public int weight;
        public int size;
    }

    public static class Span {
        public int index;
        public int weight;
        public int size;
    }

    public static class Frame {
        public int index;
        public int weight;
        public int size;
    }
}
