/*
 * Empty marker interface; SdkConfig2 uses it as the type of its store field.
 */
package errors;

public interface ApiMarker {
}
