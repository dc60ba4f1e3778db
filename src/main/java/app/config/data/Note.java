/*
 * Empty type used as the element of Item's notes list.
 */
package app.config.data;

public class Note {
}
