package app.settings3;

/** The selection half of {@link StorageHolder}; its users only hold it. */
public final class SelectionStore {
}
