/*
 * Mutable holder for a single elapsed-time value in a public field.
 */
package app.telemetry.model;

final public class Timing {
    public long elapsed;
}
