/*
 * Holds an HTTP status code and its header map together as public, mutable fields.
 */
package app.net;

import java.util.Map;

public final class HeaderInfo {
    public int statusCode;
    public Map<String, String> headers;

    public HeaderInfo(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
