package app.sdk.core.net.lib.http;

/** An HTTP response: code, message, headers and body. */
public class Response2 {
    public final Request2 request;
    public final int code;
    public final String message;
    public final Headers2 headers;
    public final ResponseBody2 body;

    public Response2(Request2 request, int code, String message, Headers2 headers, ResponseBody2 body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    Response2(Builder builder) {
        this(builder.request, builder.code, builder.message, builder.headers, builder.body);
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public static class Builder {
        public Request2 request;
        public int code;
        public String message;
        public Headers2 headers;
        public ResponseBody2 body;

        public Builder(Response2 response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = response.headers;
            this.body = response.body;
        }

        public Response2 build() {
            return new Response2(this);
        }
    }
}
