package app.container;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The empty values of a splash listener's bridge (the same empty set as app.bridge.proto.values.builder.core.AppContainer's). */
public final class AppContainer {
    public static final ValueSet DEFAULT_VALUES = app.bridge.proto.values.builder.core.AppContainer.emptyValueSet;

    private AppContainer() {
    }
}
