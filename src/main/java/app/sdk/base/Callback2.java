/*
 * Declares a marker interface with no methods, so implementers take on no contract.
 */
package app.sdk.base;

public interface Callback2 {

}
