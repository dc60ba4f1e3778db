/*
 * Holds one value and its weight for the median calculation, plus a timestamp and sequence, and
 * orders samples by value alone.
 */
package app.grid.percentile;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class WeightedSample implements Comparable {
    public double value;
    public double weight;
    public long timestamp;
    public long sequence;

    public WeightedSample(double value, double weight, long timestamp, long seq) {
        this.value = value;
        this.weight = weight;
        this.timestamp = timestamp;
        this.sequence = seq;
        // sanity check the input
        if (value < 0 || weight < 0) {
            throw new IllegalArgumentException(this.toString());
        }
    }

    @Override
    public int compareTo(Object o) {
        WeightedSample other = (WeightedSample) o;
        // Weight, timestamp and sequence play no part here; equal values compare as 0.
        return this.value == other.value ? 0 : (this.value < other.value) ? -1 : 1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Interleaves decoded label strings with the four fields, ending with the sequence and a
        // closing brace.
        sb.append(StringDecoder.decode(new byte[]{}, 136)).append(value)
                .append(Base64Decryptor.decode(new byte[]{}, 14)).append(weight)
                .append(Base64Decryptor.decode(new byte[]{}, 124)).append(timestamp)
                .append(Base64Decryptor.decode(new byte[]{}, 54));
        return TextBuilders.appendLongChar(sb, sequence, '}');
    }
}
