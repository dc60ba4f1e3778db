package app.vk.api.proto.value.impl;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Builds the indexed values that cross a Bridge: put each value under its key, then build them into a ValueSet. */
public final class ValueSetBuilder {
    private final SparseArray<Object> values;

    private ValueSetBuilder(int capacity) {
        this.values = new SparseArray<>(capacity);
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(4);
    }

    public static ValueSetBuilder create(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        return new Values(values.clone());
    }

    private static final class Values implements ValueSet {
        private final SparseArray<Object> values;

        Values(SparseArray<Object> values) {
            this.values = values;
        }

        @Override
        public int intValue(int key) {
            Object value = values.get(key);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public boolean booleanValue(int key) {
            return Boolean.TRUE.equals(values.get(key));
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = values.get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }
    }
}
