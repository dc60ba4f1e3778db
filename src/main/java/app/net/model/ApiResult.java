/*
 * Holds the outcome of a server call (a result code, an error message and a request id), where
 * only code 0 counts as success.
 */
package app.net.model;

public final class ApiResult {
  private String errorMsg;
  private String requestId;
  private int resultCode;

  public ApiResult() {
    super();
    // Starts at -1 so that a result whose code was never set does not pass isSuccess.
    this.resultCode = -1;
  }

  public final void setErrorMsg(final String args) {
    this.errorMsg = args;
  }

  public final void setResultCode(final int args) {
    this.resultCode = args;
  }

  public final String getErrorMsg() {
    return this.errorMsg;
  }

  public final String getRequestId() {
    return this.requestId;
  }

  public final int getResultCode() {
    return this.resultCode;
  }

  public final void setRequestId(final String args) {
    this.requestId = args;
  }

  public final boolean isSuccess() {
    return this.resultCode == 0;
  }
}
