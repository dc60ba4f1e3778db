/*
 * Creates one ConfigStore and one SelectionStore per instance, and its getters return those same
 * objects.
 */
package app.settings3;

public final class StorageHolder {
    private final ConfigStore configStore = new ConfigStore();
    private final SelectionStore selection = new SelectionStore();

    public final ConfigStore getConfigStore() {
        return configStore;
    }

    public final SelectionStore getSelection() {
        return selection;
    }
}
