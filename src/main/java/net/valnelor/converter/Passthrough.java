/*
 * Method marker that makes ResponseConverterFactory skip BodyConverter and use its delegate.
 */
package net.valnelor.converter;

public @interface Passthrough {
}
