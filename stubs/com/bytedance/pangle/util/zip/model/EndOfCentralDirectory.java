/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: a zip file's end record (the fields
 * its zip tools read).
 */
package com.bytedance.pangle.util.zip.model;

public final class EndOfCentralDirectory {
    public int totalEntries;
    public long centralDirectoryOffset;
}
