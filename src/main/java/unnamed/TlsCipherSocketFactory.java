/*
 * Wraps another SSLSocketFactory so that each socket it creates gets a filtered cipher suite list
 * and, while forceTls12 is set, only TLSv1.2. Every createSocket overload lets the delegate build
 * the socket, replaces its enabled suites with the delegate's default suites minus every name that
 * contains a listed substring, and then applies the protocol restriction. The two getters apply
 * the same filter to the delegate's default and supported lists.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsCipherSocketFactory extends SSLSocketFactory {
    /**
     * Set to true in the only constructor, so every created SSLSocket is limited to TLSv1.2.
     */
    public final boolean forceTls12;
    public final SSLSocketFactory delegate;

    @Override
    public final String[] getDefaultCipherSuites() {
        return filterCipherSuites(delegate);
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        // The same substring filter as filterCipherSuites, but applied to the delegate's supported
        // list instead of its default list.
        String[] cipherSuite = delegate.getSupportedCipherSuites();
        List<String> supportList = new ArrayList<>();
        for (String suite : cipherSuite) {
            // Matching is by substring and case-sensitive: "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"
            // is kept, "TLS_RSA_WITH_AES_128_GCM_SHA256" is dropped by "TLS_RSA", and
            // "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA" is dropped by "CBC".
            if (!suite.contains("RC4")
                    && !suite.contains("DES")
                    && !suite.contains("3DES")
                    && !suite.contains("aNULL")
                    && !suite.contains("eNULL")
                    && !suite.contains("MD5")
                    && !suite.contains("TLS_DH_anon_WITH_AES_256_CBC_SHA")
                    && !isWeakCipher(suite)) {
                supportList.add(suite);
            }
        }
        return supportList.toArray(new String[supportList.size()]);
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // The filtered list is recomputed from the delegate on every socket creation.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        String[] suiteList = filterCipherSuites(delegate);
        // A socket that is not an SSLSocket gets no suite change and goes on to applyProtocols,
        // which also leaves it unchanged.
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledCipherSuites(suiteList);
        }
        applyProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        String[] suiteList = filterCipherSuites(delegate);
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledCipherSuites(suiteList);
        }
        applyProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        String[] suiteList = filterCipherSuites(delegate);
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledCipherSuites(suiteList);
        }
        applyProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        String[] suiteList = filterCipherSuites(delegate);
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledCipherSuites(suiteList);
        }
        applyProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        String[] suiteList = filterCipherSuites(delegate);
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledCipherSuites(suiteList);
        }
        applyProtocols(socket);
        return socket;
    }

    public TlsCipherSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
        this.forceTls12 = true;
    }

    /**
     * The parameter shadows the delegate field; every caller here passes that field.
     */
    public final String[] filterCipherSuites(SSLSocketFactory delegate) {
        String[] cipherSuite = delegate.getDefaultCipherSuites();
        List<String> supportList = new ArrayList<>();
        for (String suite : cipherSuite) {
            if (!suite.contains("RC4")
                    && !suite.contains("DES")
                    && !suite.contains("3DES")
                    && !suite.contains("aNULL")
                    && !suite.contains("eNULL")
                    && !suite.contains("MD5")
                    && !suite.contains("TLS_DH_anon_WITH_AES_256_CBC_SHA")
                    && !isWeakCipher(suite)) {
                supportList.add(suite);
            }
        }
        return supportList.toArray(new String[supportList.size()]);
    }

    /**
     * The extra substrings add to the name checks in the callers; "NULL" alone already covers
     * "aNULL" and "eNULL".
     */
    public static boolean isWeakCipher(final String s) {
        return s.contains("TEA")
                || s.contains("SHA0")
                || s.contains("MD2")
                || s.contains("MD4")
                || s.contains("RIPEMD")
                || s.contains("DESX")
                || s.contains("DES40")
                || s.contains("RC2")
                || s.contains("ANON")
                || s.contains("NULL")
                || s.contains("TLS_EMPTY_RENEGOTIATION_INFO_SCSV")
                || s.contains("TLS_RSA")
                || s.contains("CBC");
    }

    /**
     * A null socket fails the instanceof test and is returned as null.
     */
    public final Socket applyProtocols(Socket socket) {
        if (socket != null && socket instanceof SSLSocket && forceTls12) {
            ((SSLSocket)socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }
}
