/*
 * Empty interface with no members.
 */
package app.dp.live.internal;

public interface Options {}
