package app.sdk.core.net.lib.platform;

/** Facts about the platform the client runs on. */
public final class Platform {
    private Platform() {
    }

    /** User agent of the runtime's own HTTP stack, used when no better one is known. */
    public static String fallbackUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty()) {
            agent = "Java/" + System.getProperty("java.version");
        }
        return agent;
    }
}
