/*
 * Empty marker interface declaring no methods, so any class may implement it.
 */
package markers;

public interface ExtraMarker {
}
