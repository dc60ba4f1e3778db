/*
 * Pairs an integer index with a text string, both set at construction.
 */
package app.config.data;

public class IndexedText {
    public int index;
    public String text;

    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
