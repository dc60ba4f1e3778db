/*
 * Empty interface that declares no methods and carries no behaviour.
 */
package app.device4;

public interface Extension {
}
