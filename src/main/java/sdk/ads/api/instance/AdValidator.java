/*
 * Declares checks for overall validity, for an event with an error code and message, and for a
 * flag.
 */
package sdk.ads.api.instance;

public interface AdValidator {

    boolean isValid();

    boolean check(int event, int errorCode, String msg);

    boolean isEnabled(int flag);
}
