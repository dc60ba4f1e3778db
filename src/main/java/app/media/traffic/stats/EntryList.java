/*
 * Holds a list of StatsEntry objects; the field starts null.
 */
package app.media.traffic.stats;

import java.util.ArrayList;

public class EntryList {
    public ArrayList<StatsEntry> entries;
}
