/*
 * Reads a response body as text, returning null for a null body or when reading fails in any way.
 */
package app.http.request2;

import app.sdk.core.net.lib.http.ResponseBody2;

public final class ResponseBodyReader {
    /**
     * 读取响应体
     *
     * @param responseBody 待读取的响应体
     */
    public static String extract(ResponseBody2 responseBody) {
        try {
            if (responseBody == null) return null;
            return responseBody.string();
        } catch (Throwable ignore) {
        }
        return null;
    }
}
