/*
 * Method marker counted by ResponseConverterFactory as the envelope flag.
 */
package net.valnelor.converter;

public @interface Envelope {
}
