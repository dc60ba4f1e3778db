/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: a zip file's central directory.
 */
package com.bytedance.pangle.util.zip.model;

import java.util.List;
import java.util.Set;

public final class CentralDirectory {
    public List<CentralDirectoryEntry> entries;

    /** Drops the entries of the named files. */
    public void removeEntries(Set<String> names) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (names.contains(entries.get(i).fileName)) {
                entries.remove(i);
            }
        }
    }
}
