package app.sdk.core.net.lib.http;

/** An HTTP request: URL, method, headers and an optional url-encoded body. */
public class Request2 {
    public final String url;
    public final String method;
    public final Headers2 headers;
    public final FormBody body;

    Request2(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new Headers2(builder.headers);
        this.body = builder.body;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public Headers2 headers = new Headers2();
        public FormBody body;

        public Builder() {
        }

        public Builder(Request2 request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = new Headers2(request.headers);
            this.body = request.body;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder post(FormBody body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public Builder postEncoded(EncodedFormBody body) {
            return post(body);
        }

        public Request2 build() {
            if (url == null) throw new IllegalStateException("url == null");
            return new Request2(this);
        }
    }
}
