package app.sdk.core.net.lib.http;

/** An HTTP request: URL, method, headers and an optional body. */
public class Request2 {
    public final HttpUrl2 url;
    public final String method;
    public final Headers2 headers;
    public final ValueWrapper body;

    Request2(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new Headers2(builder.headers);
        this.body = builder.body;
    }

    public static class Builder {
        public HttpUrl2 url;
        public String method = "GET";
        public Headers2 headers = new Headers2();
        public ValueWrapper body;

        public Builder() {
        }

        public Builder(Request2 request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = new Headers2(request.headers);
            this.body = request.body;
        }

        public Builder url(String url) {
            return url(HttpUrl2.parse(url));
        }

        public Builder url(HttpUrl2 url) {
            if (url == null) throw new NullPointerException("url == null");
            this.url = url;
            return this;
        }

        public Builder post(ValueWrapper body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public Builder postEncoded(EncodedFormBody body) {
            return post(body);
        }

        /** Replaces the body, keeping the method. */
        public Builder body(ValueWrapper body) {
            this.body = body;
            return this;
        }

        public Request2 build() {
            if (url == null) throw new IllegalStateException("url == null");
            return new Request2(this);
        }
    }
}
