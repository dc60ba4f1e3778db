/*
 * Describes one part of an item by path, index, length, tags and URL; Item collects these through
 * addSegment.
 */
package app.config.data;

import java.util.List;

public class Segment {
    public String path;
    public int index;
    public int length;
    public List<String> tags;
    public String url;
}
