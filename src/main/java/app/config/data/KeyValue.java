/*
 * Holds one string key and its string value; Summary keeps a list of these.
 */
package app.config.data;

public class KeyValue {
    public String key;
    public String value;
}
