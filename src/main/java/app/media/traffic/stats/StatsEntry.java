/*
 * Empty class; EntryList stores instances of it.
 */
package app.media.traffic.stats;

public class StatsEntry {
}
