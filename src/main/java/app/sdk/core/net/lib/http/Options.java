package app.sdk.core.net.lib.http;

import app.buffer.ActionButton;

/** A response body whose bytes are already held in a buffer. */
public class Options extends ResponseBody2 {
    public Options(ParamFactory contentType, long contentLength, ActionButton source) {
        super(contentType, contentLength, source.inputStream());
    }
}
