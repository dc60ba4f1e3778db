/*
 * Groups display settings: a header style, thirteen label strings, line limits, a list of
 * name-value tags and nine integer size metrics. All fields are public and mutable with no
 * validation, so callers fill and read them directly. Only Tag declares constructors; the other
 * nested types rely on Java defaults of null and 0.
 */
package app.config.data;

import com.tools.strings.StringDecoder;

import java.util.List;

public class Attributes {
    public Header header;
    public Labels labels;
    public int maxLinesPer;
    public int separateLines;
    public List<Tag> tags;
    public Metrics metrics;
    /**
     * Name-value pair with a prefix. The two-argument constructor takes its prefix from
     * StringDecoder, while the three-argument one ends with the caller's prefix in place.
     */
    public static class Tag {
        public String name;
        public String value;
        public String prefix;
        public Tag(String name, String value) {
            this.prefix = StringDecoder.decode(new byte[]{}, 7);
            this.name = name;
            this.value = value;
        }
        public Tag(String name, String value, String prefix) {
            this.prefix = StringDecoder.decode(new byte[]{}, 196);
            this.name = name;
            this.value = value;
            this.prefix = prefix;
        }
    }
    public static class Header {
        public String color;
        public int horizontalPadding;
        public int verticalPadding;
        public int elevation;
    }
    /**
     * Every label starts null until assigned, so readers must handle a missing string.
     */
    public static class Labels {
        public String heading;
        public String subheading;
        public String caption;
        public String body;
        public String hint;
        public String footnote;
        public String button;
        public String link;
        public String badge;
        public String tooltip;
        public String placeholder;
        public String error;
        public String notice;
    }
    /**
     * Sizes left unset read as 0.
     */
    public static class Metrics {
        public int titleSize;
        public int captionSize;
        public int subtitleSize;
        public int labelSize;
        public int hintSize;
        public int buttonSize;
        public int headingSize;
        public int footnoteSize;
        public int badgeSize;
    }
}
