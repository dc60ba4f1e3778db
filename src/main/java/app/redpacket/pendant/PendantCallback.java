/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package app.redpacket.pendant;

public interface PendantCallback {
}
