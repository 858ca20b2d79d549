// Stand-in for the RxHttp library's settings (j.*): client, cookie jar and cache settings.
package j.f.l;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the RxHttp library: the TLS settings for the OkHttp client.
 */
public class a {

    /** A socket factory and the trust manager it checks servers with. */
    public static class c {
        public final SSLSocketFactory a;
        public final X509TrustManager b;

        c(SSLSocketFactory factory, X509TrustManager trustManager) {
            a = factory;
            b = trustManager;
        }
    }

    /** TLS that trusts the certificates the platform trusts. */
    public static c c() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return new c(context.getSocketFactory(), trustManager);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
