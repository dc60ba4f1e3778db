package app.sdk.core.net.lib.platform;

import javax.net.ssl.X509TrustManager;

/** Facts about the platform the client runs on. */
public final class Platform {
    public static final Platform instance = new Platform();

    private Platform() {
    }

    /** A cleaner of certificate chains that trusts what {@code trustManager} trusts. */
    public CertificateChainCleaner newCertificateChainCleaner(X509TrustManager trustManager) {
        return new CertificateChainCleaner(trustManager);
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
