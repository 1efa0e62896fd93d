// Stand-in for an unserved vendor SDK/library (secure TLS helpers): SecureSSLSocketFactory is the platform's default TLS socket factory.
package com.hihonor.secure.android.common.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SecureSSLSocketFactory extends SSLSocketFactory {
    private static volatile SecureSSLSocketFactory instance;
    private final SSLSocketFactory delegate;
    private SecureSSLSocketFactory(SSLSocketFactory delegate) { this.delegate = delegate; }
    public static SecureSSLSocketFactory getInstance(android.content.Context context) {
        if (instance == null) {
            synchronized (SecureSSLSocketFactory.class) {
                if (instance == null) {
                    try {
                        SSLContext ctx = SSLContext.getInstance("TLS");
                        ctx.init(null, new javax.net.ssl.TrustManager[]{new SecureX509TrustManager(context)}, null);
                        instance = new SecureSSLSocketFactory(ctx.getSocketFactory());
                    } catch (Exception e) {
                        instance = new SecureSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                    }
                }
            }
        }
        return instance;
    }
    @Override public String[] getDefaultCipherSuites() { return delegate.getDefaultCipherSuites(); }
    @Override public String[] getSupportedCipherSuites() { return delegate.getSupportedCipherSuites(); }
    @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException { return delegate.createSocket(s, host, port, autoClose); }
    @Override public Socket createSocket(String host, int port) throws IOException { return delegate.createSocket(host, port); }
    @Override public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException { return delegate.createSocket(host, port, localHost, localPort); }
    @Override public Socket createSocket(InetAddress host, int port) throws IOException { return delegate.createSocket(host, port); }
    @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException { return delegate.createSocket(address, port, localAddress, localPort); }
}
