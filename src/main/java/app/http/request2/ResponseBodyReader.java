package app.http.request2;

import app.client.UserAgent;

public final class ResponseBodyReader {
    /**
     * 读取响应体
     *
     * @param responseBody 待读取的响应体
     */
    public static String extract(UserAgent responseBody) {
        try {
            if (responseBody == null) return null;
            return responseBody.string();
        } catch (Throwable ignore) {
        }
        return null;
    }
}
