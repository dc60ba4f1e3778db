/*
 * Declares an empty class with no fields or methods.
 */
package app.ads.player.control;

public class EmptyMarker {
}
