package com.bradator.lpad;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Transport security of the link to the LPA server: whether TLS is used and, if so, the socket
 * factory that trusts only the CA certificates given. The certificates are read in the
 * constructor, so the stream may be closed as soon as it returns.
 */
public class LocalInterface {
    public final boolean useTls;
    public final SSLSocketFactory sslSocketFactory;

    public LocalInterface(boolean useTls, InputStream caCertificates) {
        this.useTls = useTls;
        SSLSocketFactory factory = null;
        if (useTls && caCertificates != null) {
            try {
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                ks.load(null);
                int i = 0;
                for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(caCertificates)) {
                    ks.setCertificateEntry(Integer.toString(i++), certificate);
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(ks);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tmf.getTrustManagers(), null);
                factory = sslContext.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException("cannot load the CA certificates", e);
            }
        }
        this.sslSocketFactory = factory;
    }
}
