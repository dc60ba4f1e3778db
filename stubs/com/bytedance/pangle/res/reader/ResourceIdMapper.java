/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the mapping of a plug-in's resource
 * ids onto the host's, and which of the plug-in's files it applies to.
 */
package com.bytedance.pangle.res.reader;

public interface ResourceIdMapper {
    int mapId(int id);

    boolean shouldMap(String filePath);
}
