/*
 * Tracks a list of item strings, a separately held list of selected strings, two counters and an
 * enabled flag. Nothing links them: the counters change only through their increment or set
 * methods, never through edits to the lists, so callers must keep them in step.
 */
package app.model2;

import java.util.ArrayList;

public class SelectionState {
    private ArrayList<String> items;
    private ArrayList<String> selected;
    private int selectedCount = 0;
    private int pendingCount = 0;
    private boolean enabled = false;

    /**
     * Keeps the caller's list itself, not a copy, and starts with an empty selected list, zero
     * counts and the flag off.
     */
    public SelectionState(ArrayList<String> items) {
        this.items = items;
        this.selected = new ArrayList<>();
    }

    public void incrementPendingCount() {
        ++this.pendingCount;
    }

    public void incrementSelectedCount() {
        ++this.selectedCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ArrayList<String> getItems() {
        return this.items;
    }

    public int getPendingCount() {
        return this.pendingCount;
    }

    public ArrayList<String> getSelected() {
        return this.selected;
    }

    public void setSelected(ArrayList<String> selected) {
        this.selected = selected;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
