/*
 * Declares closing plus a check, given an ActivityHost, of whether closing is allowed.
 */
package app.ads.tracking.api.bridge.dismiss;

public interface Dismissible {
    boolean canClose(ActivityHost h);
    void close();
}
