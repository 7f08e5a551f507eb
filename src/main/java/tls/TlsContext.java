package tls;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup for the HTTP clients: the platform's default trust store and a TLS socket factory
 * that trusts through it.
 */
public final class TlsContext {
  public static final TlsContext INSTANCE = new TlsContext();

  private TlsContext() {
  }

  /** The platform's default X509 trust manager (system trusted CAs). */
  public final X509TrustManager trustManager() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager trustManager : factory.getTrustManagers()) {
        if (trustManager instanceof X509TrustManager) {
          return (X509TrustManager) trustManager;
        }
      }
      throw new IllegalStateException("No X509TrustManager in the default trust managers");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("No default trust manager", e);
    }
  }

  /** A TLS socket factory that checks server certificates with the given trust manager. */
  public final SSLSocketFactory socketFactory(X509TrustManager trustManager) {
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] {trustManager}, null);
      return context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("No TLS context", e);
    }
  }
}
