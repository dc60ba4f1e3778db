/*
 * Holds a title, a float ratio that Item.getWidth truncates to an int, and a list of key-value
 * items.
 */
package app.config.data;

import java.util.List;

public class Summary {
    public String title;
    public float ratio;
    public List<KeyValue> items;
}
