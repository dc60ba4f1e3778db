/*
 * Reports whether an ad operation has finished, and gives its error message and error code as
 * strings.
 */
package sdk.ads.api;

public interface AdStatus {

    boolean isDone();

    String getErrorMessage();

    String getErrorCode();
}
