/*
 * Holds nothing: a class with no fields or methods.
 */
package app.dp.live.internal;

public class EmptyHolder {

}
