package app.device4;

import java.util.Map;

/** The network client that applog sends its requests through (AppLog.getNetClient()). */
public interface NetworkClient {
    /** Posts {@code body} to {@code url} and answers the response's text. */
    String send(String url, byte[] body, Map<String, String> headers) throws errors.ApiException;

    /** Posts {@code body} to {@code url} and answers the response's bytes as they came. */
    byte[] postRaw(String url, byte[] body, Map<String, String> headers) throws errors.ApiException;
}
