package app.bridge.proto.values.builder.core;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import app.vk.api.proto.value.impl.ValueSetBuilder;

/**
 * The values a bridge call carries: item(n) starts them, valueSet takes each value, build() ends them. emptyValueSet
 * is the empty set of a bridge that has none; params is the bridge that answers a call when none is given.
 */
public final class AppContainer {
    public static final ValueSet emptyValueSet = ValueSetBuilder.create(0).build();

    public static final Bridge params = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet values, Class<T> type) {
            return null;
        }

        @Override
        public ValueSet values() {
            return emptyValueSet;
        }
    };

    public final ValueSetBuilder valueSet;

    private AppContainer(int capacity) {
        this.valueSet = ValueSetBuilder.create(capacity);
    }

    public static AppContainer item(int capacity) {
        return new AppContainer(capacity);
    }

    public ValueSet build() {
        return valueSet.build();
    }
}
