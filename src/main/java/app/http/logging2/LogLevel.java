package app.http.logging2;

/** How much the logging interceptor writes: nothing, the request and status lines, or headers and bodies too. */
public enum LogLevel {
    NONE,
    BASIC,
    BODY
}
