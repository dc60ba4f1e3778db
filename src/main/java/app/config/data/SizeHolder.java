/*
 * Wraps a Size2 reference that stays null until assigned.
 */
package app.config.data;

public class SizeHolder {
    public Size2 size;

    /**
     * Its three int fields default to zero.
     */
    public static class Size2 {
        public int mediaSession;
        public int mediaSeek;
        public int decodeWH;
    }
}
