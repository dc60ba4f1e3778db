/*
 * Static helpers that the logging interceptor calls. The two request methods split text bodies
 * from non-text ones, and the two response methods split responses whose body string is at hand
 * from those without one. Each method prints the request or status line first, then adds headers
 * and body only at BODY level. All output goes through print, which cuts multi-line text so that
 * each line becomes its own log call, tagged as request or response.
 */
package app.http.logging2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes what the logging interceptor saw, line by line, through the builder's printer (else
 * java.util.logging): the request line, then at BODY level its headers and text body; the response's
 * status, time and path, then at BODY level its headers and (formatted) body.
 */
final class ActivityHost {

    /**
     * Spaces per nesting level that org.json's toString(int) uses when formatBody indents JSON.
     */
    private static final int JSON_INDENT = 3;

    /**
     * Private so the class is only a holder of static helpers.
     */
    private ActivityHost() {
    }

    /** A request whose body is text: its line, headers and body. */
    static void logRequestBody(LoggingInterceptor.Builder config, Request request) {
        logRequestLine(config, request);
        if (config.getLogLevel() == LogLevel.BODY) {
            logHeaders(config, true, request.headers().toString());
            // The body text is copied out through bodyToString, then indented by formatBody when
            // it is JSON.
            print(config, true, formatBody(bodyToString(request.body())));
        }
    }

    /** A request whose body is not text (a file, a form part): its line and headers only. */
    static void logRequest(LoggingInterceptor.Builder config, Request request) {
        logRequestLine(config, request);
        if (config.getLogLevel() == LogLevel.BODY) {
            logHeaders(config, true, request.headers().toString());
            RequestBody body = request.body();
            if (body != null) {
                // Only the media type is printed for a non-text body; String.valueOf turns a
                // missing type into the text "null".
                print(config, true, String.valueOf(body.contentType()));
            }
        }
    }

    /**
     * The caller has already read the body as text; it is printed as given and is not passed
     * through formatBody.
     */
    static void logResponseBody(LoggingInterceptor.Builder config, long tookMs, boolean success, int code,
                                String headers, String body, List<String> segments) {
        logResponseLine(config, tookMs, success, code, segments);
        if (config.getLogLevel() == LogLevel.BODY) {
            logHeaders(config, false, headers);
            print(config, false, body);
        }
    }

    /**
     * Same as logResponseBody, for responses whose body is not logged.
     */
    static void logResponse(LoggingInterceptor.Builder config, long tookMs, boolean success, int code,
                            String headers, List<String> segments) {
        logResponseLine(config, tookMs, success, code, segments);
        if (config.getLogLevel() == LogLevel.BODY) {
            logHeaders(config, false, headers);
        }
    }

    /** A JSON object or array indented for reading; any other text as it is. */
    static String formatBody(String body) {
        // Null becomes an empty string, so the result is never null.
        if (body == null) {
            return "";
        }
        // The trimmed copy is used only to detect and parse JSON; text that is not JSON comes back
        // untrimmed.
        String trimmed = body.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(JSON_INDENT);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (Exception e) {
            // Text that starts like JSON but does not parse, e.g. "{oops", comes back unchanged
            // instead of failing the log call.
            return body;
        }
        return body;
    }

    private static void logRequestLine(LoggingInterceptor.Builder config, Request request) {
        print(config, true, request.method() + ' ' + request.url());
    }

    private static void logResponseLine(LoggingInterceptor.Builder config, long tookMs, boolean success, int code,
                                        List<String> segments) {
        StringBuilder line = new StringBuilder();
        // E.g. code 200, success true, 35 ms and segments ["api", "user"] give "200 true 35ms
        // /api/user".
        line.append(code).append(' ').append(success).append(' ').append(tookMs).append("ms");
        // With null or empty segments the line ends after the time.
        if (segments != null && !segments.isEmpty()) {
            line.append(' ').append('/').append(String.join("/", segments));
        }
        print(config, false, line.toString());
    }

    private static void logHeaders(LoggingInterceptor.Builder config, boolean isRequest, String headers) {
        if (headers == null) {
            return;
        }
        // Header text holds one header per line; empty pieces, such as the one after a trailing
        // newline, are skipped.
        for (String line : headers.split("\n")) {
            if (!line.isEmpty()) {
                print(config, isRequest, line);
            }
        }
    }

    /**
     * An absent body logs as an empty string.
     */
    private static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // The body writes itself into a fresh Okio buffer, which is then read back as UTF-8.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // On an I/O failure, the exception's message (or "null") is logged in place of the
            // body.
            return String.valueOf(e.getMessage());
        }
    }

    /**
     * The tag for request or response and the builder's printer are looked up once per call, not
     * once per line.
     */
    private static void print(LoggingInterceptor.Builder config, boolean isRequest, String text) {
        String tag = config.getTag(isRequest);
        LogPrinter printer = config.getPrinter();
        // Each line is a separate log entry, so an indented JSON body shows up as many entries;
        // without a printer, the lines go to JulLogger at the builder's level.
        for (String line : text.split("\n")) {
            if (printer != null) {
                printer.log(config.getLevel(), tag, line);
            } else {
                JulLogger.log(config.getLevel(), tag, line);
            }
        }
    }
}
