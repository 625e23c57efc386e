/*
 * Builds TLS trust objects for HTTPS connections. getSSLSocketFactory turns a single certificate
 * string into a socket factory whose context trusts only that certificate. getTrustManager returns
 * a trust manager backed by the system's default trust store. Both methods are stateless and log
 * any failure through AppLogger. They return null instead of throwing, so callers must check for
 * null.
 */
package com.cloud.hisavana.sdk.common.http;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.hisavana.sdk.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class HttpsConfigUtil {

    public static SSLSocketFactory getSSLSocketFactory(String serverTAPCert) {
        // An empty or null certificate string returns null without logging, the same result a
        // failed build gives.
        if (TextUtils.isEmpty(serverTAPCert)) {
            return null;
        }

        InputStream is = null;
        try {
            is = new ByteArrayInputStream(serverTAPCert.getBytes());
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca = cf.generateCertificate(is);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty keystore; the store must be loaded
            // before setCertificateEntry, which would otherwise throw KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("cert", ca);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null random source
            // lets the context use its default.
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (IOException e) {
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        } catch (CertificateException e) {
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        } catch (KeyStoreException e) {
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        } catch (NoSuchAlgorithmException e) {
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        } catch (Throwable e) {
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (Throwable e) {
                    AppLogger.getInstance().e(Log.getStackTraceString(e));
                }
            }
        }

        // Reached only after one of the catch blocks above has logged the error.
        return null;
    }

    public static TrustManager getTrustManager() {
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Use the system's default trust store
            tmf.init((KeyStore) null);
            // Only the first trust manager the factory produces is returned.
            return tmf.getTrustManagers()[0];
        } catch (Throwable e) {
            AppLogger.getInstance().e(Log.getStackTraceString(e));
        }
        return null;
    }

}
