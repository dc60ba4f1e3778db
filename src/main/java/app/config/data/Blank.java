/*
 * Empty class with no fields or methods; it carries no data.
 */
package app.config.data;

public class Blank {
}
