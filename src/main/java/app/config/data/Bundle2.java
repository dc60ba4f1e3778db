/*
 * Bundles options, playback, attributes, schema, offset and size-holder settings with a timestamp
 * into one object.
 */
package app.config.data;

public class Bundle2 {
    public Options options;
    public Playback playback;
    public Attributes attributes;
    public Schema schema;
    public Offset offset;
    public SizeHolder sizeHolder;
    public long timestamp;
}
