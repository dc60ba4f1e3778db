/*
 * Wraps an SSLSocketFactory taken from an SSLContext, so that every SSLSocket it hands out has its
 * enabled protocols replaced by the shared protocols array. The static trust manager is loaded
 * once from the platform's default TrustManagerFactory and given to the context in the
 * constructor. The static block then picks protocols by SDK level. All socket and cipher-suite
 * methods forward to delegate, and each returns null when the constructor failed and left delegate
 * unset.
 */
package net.selladex;

import android.os.Build;

import com.t.n.StringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.util.log.core.api.Logger;
import app.decode.Base64Decryptor;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Stays null if SSLContext lookup or init throws in the constructor, which is why every
     * override checks it first.
     */
    public SSLSocketFactory delegate;

    // The platform's default trust manager, or null when it could not be loaded
    public static final X509TrustManager trustManager = loadSystemTrustManager();

    /**
     * Applied to each SSLSocket by enableTls. It is assigned in the static block, which runs after
     * trustManager is initialized because static initializers run in declaration order.
     */
    public static String[] protocols;

    static {
        // The array chosen depends on whether the device runs Android O (API 26) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            protocols = new String[]{};
        } else {
            protocols = new String[]{};
        }
    }

    public TlsSocketFactory() {
        SSLContext ctx;
        try {
            // The context's protocol name comes from Base64Decryptor.decrypt; a name the platform
            // does not know makes getInstance throw, which is caught below.
            ctx = SSLContext.getInstance(Base64Decryptor.decrypt(new byte[]{}, 197));
            // Without a loaded trust manager the context falls back to the platform defaults
            ctx.init(null, trustManager != null ? new TrustManager[]{trustManager} : null, new SecureRandom());
            delegate = ctx.getSocketFactory();
        } catch (Exception e) {
            // Failure is only logged, so the caller gets an object whose methods all return null
            // instead of an exception.
            Logger.error(StringDecoder.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 39), e);
        }
    }

    /**
     * Initializing with a null KeyStore makes the factory use the platform's default trusted
     * certificates. The first X509TrustManager found is returned, and null results when there is
     * none or a GeneralSecurityException is thrown.
     */
    private static X509TrustManager loadSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ignored) {
        }
        return null;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        if (delegate != null) {
            return delegate.getDefaultCipherSuites();
        }
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        if (delegate != null) {
            return delegate.getSupportedCipherSuites();
        }
        return null;
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the returned
     * socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket ss = null;
        if (delegate != null) {
            ss = delegate.createSocket(s, host, port, autoClose);
            enableTls(ss);
        }
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket ss = null;
        if (delegate != null) {
            ss = delegate.createSocket(host, port);
            enableTls(ss);
        }
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket ss = null;
        if (delegate != null) {
            ss = delegate.createSocket(host, port, localHost, localPort);
            enableTls(ss);
        }
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ss = null;
        if (delegate != null) {
            ss = delegate.createSocket(host, port);
            enableTls(ss);
        }
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket ss = null;
        if (delegate != null) {
            ss = delegate.createSocket(address, port, localAddress, localPort);
            enableTls(ss);
        }
        return ss;
    }

    /**
     * Returns an unconnected socket whose protocols are already set, so they are in place before
     * any later connect and handshake.
     */
    @Override
    public Socket createSocket() throws IOException {
        Socket ss = null;
        if (delegate != null) {
            ss = delegate.createSocket();
            enableTls(ss);
        }
        return ss;
    }

    /**
     * Sockets that are not SSLSockets are left untouched; an SSLSocket given a protocol it does
     * not support throws IllegalArgumentException from setEnabledProtocols.
     */
    public static void enableTls(Socket ss) {
        if (ss instanceof SSLSocket) {
            ((SSLSocket) ss).setEnabledProtocols(protocols);
        }
    }

}
