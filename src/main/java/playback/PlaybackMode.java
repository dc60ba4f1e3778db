package playback;

import com.t.n.StringDecoder;

import app.files.TextBuilders;

/**
 * Immutable holder of an integer mode value; -1 means unset.
 */
public final class PlaybackMode {
    public PlaybackMode(int value) {
        this.value = value;
    }

    private final int value;

    /** True when the value is 0 or 1. */
    public final boolean isValid() {
        return value == 0 || value == 1;
    }

    public final int getValue() {
        return this.value;
    }

    /** True when the value is -1. */
    public final boolean isUnset() {
        return value == -1;
    }

    /** Bit 1 of mask makes the copy keep this instance's value. */
    public static PlaybackMode copyDefault(PlaybackMode playbackMode, int value, int mask, Object marker) {
        if ((mask & 1) != 0) value = playbackMode.value;
        return playbackMode.copy(value);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaybackMode)) return false;
        PlaybackMode other = (PlaybackMode) obj;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final PlaybackMode copy(int value) {
        return new PlaybackMode(value);
    }

    public final int toInt() {
        return this.value;
    }

    @Override
    public String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 158)),
                (Object) this.value, ')');
    }
}
