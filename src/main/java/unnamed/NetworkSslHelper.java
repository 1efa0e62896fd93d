/*
 * Builds a TLS socket factory and a trust manager for network clients, both around
 * SecureX509TrustManager, from one process-wide instance. Every failure is logged and rethrown as
 * IOException, so callers handle a single exception type.
 */
package unnamed;

import android.content.Context;

import com.hihonor.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class NetworkSslHelper {
    public static NetworkSslHelper instance;

    /**
     * Creates the instance on the first call; the class lock makes concurrent first calls share
     * one object.
     */
    public static final NetworkSslHelper getInstance() {
        NetworkSslHelper networkSslHelper;
        synchronized (NetworkSslHelper.class) {
            if (instance == null) {
                instance = new NetworkSslHelper();
            }
            networkSslHelper = instance;
        }
        return networkSslHelper;
    }

    /**
     * The trust manager is built first, so a failure there stops before any SSL setup. The
     * SSLContext gets no key managers and the default random source, and its factory is wrapped in
     * TlsCipherSocketFactory. The checked exceptions become an IOException without the cause.
     */
    public final SSLSocketFactory createSslSocketFactory(Context context) throws IOException {
        TrustManager[] trustManagerArr;
        AppUtils2.info("NetworkClient", "getSSLSocketFactory", true);
        try {
            trustManagerArr = new TrustManager[]{new SecureX509TrustManager(context)};
        } catch (Exception unused) {
            AppUtils2.error("NetworkClient", "SSLSocketFactory getSSLSocketFactory Exception");
            throw new IOException("getSSLSocketFactory");
        }
        String defaultType = KeyStore.getDefaultType();
        try {
            KeyStore keyStore = KeyStore.getInstance(defaultType);
            keyStore.load(null, null);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerArr, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            return new TlsCipherSocketFactory(socketFactory);
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException | KeyManagementException unused2) {
            AppUtils2.error("NetworkClient", "exception in getSSLSocketFactory");
            throw new IOException("getSSLSocketFactory");
        }
    }

    /**
     * Unlike the socket factory path, this keeps the original exception as the cause and logs its
     * message.
     */
    public final X509TrustManager createTrustManager(Context context) throws IOException {
        AppUtils2.info("NetworkClient", "oversea getX509TrustManager SecureX509TrustManager", true);
        try {
            return new SecureX509TrustManager(context);
        } catch (Exception e) {
            AppUtils2.error("NetworkClient", "Failed to new SecureX509TrustManager instance :" + e.getMessage());
            throw new IOException("Failed to get SecureX509TrustManager instance", e);
        }
    }
}
