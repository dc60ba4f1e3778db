/*
 * Declares an empty settings interface that SdkHost uses as the type of its settings field.
 */
package app.sdk.base;

public interface Settings2 {

}
