package app.config.data;

import com.tools.strings.StringDecoder;

import java.util.List;

public class Attributes {
    public Header headerInfo;
    public Labels header;
    public int count;
    public int priority;
    public List<Tag> tags;
    public Metrics metrics;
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
        public String title;
        public int level;
        public int kind;
        public int flags;
    }
    public static class Labels {
        public String titleText;
        public String subtitle;
        public String caption;
        public String author;
        public String publisher;
        public String language;
        public String date;
        public String isbn;
        public String genre;
        public String series;
        public String summary;
        public String keywords;
        public String notes;
    }
    public static class Metrics {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int width;
        public int height;
        public int marginX;
        public int marginY;
        public int baseline;
    }
}
