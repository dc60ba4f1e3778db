/*
 * A checked exception whose four constructors pass the message and cause straight to Exception, so
 * callers must catch or declare it.
 */
package app.activitytracker;

public final class SdkException extends Exception {
  public SdkException() {
    super();
  }

  public SdkException(final String message) {
    super(message);
  }

  public SdkException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public SdkException(final Throwable cause) {
    super(cause);
  }
}
