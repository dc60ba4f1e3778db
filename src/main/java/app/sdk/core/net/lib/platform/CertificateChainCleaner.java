package app.sdk.core.net.lib.platform;

import javax.net.ssl.X509TrustManager;

/** Cleans a server's certificate chain against the certificates {@link #trustManager} trusts. */
public final class CertificateChainCleaner {
    public final X509TrustManager trustManager;

    public CertificateChainCleaner(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }
}
