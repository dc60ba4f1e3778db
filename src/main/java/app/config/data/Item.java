package app.config.data;

import com.tools.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Item {
    public int typeCode = 0;
    public String description;
    public String thumbnail;
    public long updatedAt;
    public String website;
    public String path;
    public boolean locked;
    public String genre;
    public String category;
    public String region;
    public boolean active;
    public long createdAt;
    public int state = -1;

    public int level;
    public String mime;
    public int ratingCode;
    public int bitrate;
    public String name;
    public String license;
    public List<Segment> segments;
    public String slug;
    public String subtitle;
    public int frameCount;
    public UsageStats progress;
    public String hash;
    public boolean published;

    public String locale;
    public int priority;
    public boolean archived;
    public int revision;
    public List<Item> tracks;

    public Identity owner;
    public boolean pinned;
    public String sourceUrl;
    public String caption;
    public Account2 account;
    public List<Note> notes;
    public long sizeBytes;

    public String kind;
    public String title;
    public String author;
    public int sortOrder;
    public boolean visible;
    public boolean hidden;
    public String format;
    public int position;
    public long durationMs;
    // an item handed in through the SDK's API (DPWidgetFactoryProxy.enterByApi) and its key there
    public boolean fromApi;
    public String itemKey;

    public Link link;
    public Summary summary;
    public int baseSize;
    public float score;
    public boolean dirty;
    public JSONObject extra;
    public JSONObject meta;
    public boolean deleted;
    public boolean enabled;
    public long coverMode;
    public int upCount;
    public int index = 0;
    // The draw page's reading of an item: an ad, a live room or a preview; chosen in its list, its weight, whether
    // it came with the awake data, is the item to open on or is linked to its neighbours; its page cursor, request
    // and item ids, and its neighbours.
    public boolean ad;
    public boolean live;
    public boolean preview;
    public boolean selected;
    public double weight;
    public boolean fromAwake;
    public boolean locate;
    public boolean linked;
    public long cursor;
    public String requestId;
    public long itemId;
    public Item first;
    public Item last;

    public boolean isAd() {
        return ad;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPreview() {
        return preview;
    }

    public Item getFirst() {
        return first;
    }

    public Item getLast() {
        return last;
    }

    public boolean isTypeEighteenFifty() {
        return this.state == 1850;
    }

    public boolean isTypeEighteenFiftyOne() {
        return this.state == 1851;
    }

    public void addSegment(Segment segment) {
        if (segment != null) {
            if (this.segments == null) this.segments = new ArrayList<>();
            this.segments.add(segment);
        }
    }

    public void addTrack(Item item) {
        if (item != null) {
            if (this.tracks == null) this.tracks = new ArrayList<>();
            this.tracks.add(item);
        }
    }

    public void addNote(Note note) {
        if (note != null) {
            if (this.notes == null) this.notes = new ArrayList<>();
            this.notes.add(note);
        }
    }

    public String getLabel() {
        return this.published ? StringDecoder.decode(new byte[]{}, 183)
                : StringDecoder.decode(new byte[]{}, 252);
    }

    public boolean hasLink() {
        return this.link != null;
    }

    public boolean matchesFormat() {
        return StringDecoder.decode(new byte[]{}, 217).equals(this.kind);
    }

    public Item findAudioTrack() {
        if (tracks != null) {
            for (Item t : tracks) {
                if (t != null && t.typeCode == 3) return t;
            }
        }
        return null;
    }

    public Item findVideoTrack() {
        if (tracks != null) {
            for (Item t : tracks) {
                if (t != null && t.typeCode == 2) return t;
            }
        }
        return null;
    }

    public boolean isTypeEighteenSeventy() {
        return this.state == 1870;
    }
    public boolean isTypeEighteenSeventyOne() {
        return this.state == 1871;
    }
    public boolean isTypeFortyNine() {
        return this.state == 0x31;
    }

    public long getDuration() {
        if (progress != null) {
            if (progress.json != null && progress.timestamp <= 0) {
                progress.loadFromJson();
            }
            return progress.timestamp;
        }
        return 0L;
    }

    public int getWidth() {
        if (progress != null) return (int) progress.ratio;
        if (summary != null) return (int) summary.ratio;
        return baseSize;
    }
}
