package app.config.model;

import java.util.Collection;
import java.util.List;

public final class ItemListHolder {
    @ConfigKey("q1")
    private List<TaskConfig> items;
    @ConfigKey("r1")
    private String label = "";

    public final List<TaskConfig> getItems() {
        return this.items;
    }

    public final boolean hasItems() {
        Collection items = this.items;
        return !(items == null || items.isEmpty());
    }

    public final void setItems(List<TaskConfig> items) {
        this.items = items;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
