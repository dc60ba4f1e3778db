/*
 * Wraps a single integer that the constructor sets to zero.
 */
package app.config.data;

public class Offset {
    public int value;

    public Offset() {
        this.value = 0;
    }
}
