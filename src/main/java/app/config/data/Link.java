/*
 * Holds a URL with its display label; Item.hasLink checks whether one is present.
 */
package app.config.data;

public class Link {
    public String url;
    public String label;
}
