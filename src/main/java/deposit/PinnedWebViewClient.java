/*
 * Overrides only SSL error handling. onReceivedSslError asks isTrusted, which checks the page's
 * leaf certificate against each X509 trust manager of the given factory. One acceptance lets the
 * load proceed; any other outcome goes to the WebViewClient default, which cancels it.
 */
package deposit;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Web client of the payment pages. A page whose certificate the system rejects still loads when
 * the given trust managers (the pinned certificates of beta builds) trust it and it names the
 * page's host; otherwise the load is cancelled as usual.
 */
public class PinnedWebViewClient extends WebViewClient {

    @Nullable
    private final TrustManagerFactory trustManagerFactory;

    public PinnedWebViewClient(@Nullable TrustManagerFactory trustManagerFactory) {
        this.trustManagerFactory = trustManagerFactory;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (isTrusted(error)) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    private boolean isTrusted(SslError error) {
        // No factory, a missing error or a host mismatch always falls back to the default, so a
        // pinned certificate never covers another host.
        if (trustManagerFactory == null || error == null || error.hasError(SslError.SSL_IDMISMATCH)) {
            return false;
        }
        SslCertificate certificate = error.getCertificate();
        X509Certificate x509 = certificate != null ? certificate.getX509Certificate() : null;
        if (x509 == null) {
            return false;
        }
        // The first manager that accepts wins; the chain handed over holds only the leaf
        // certificate, with auth type RSA.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                try {
                    ((X509TrustManager) trustManager).checkServerTrusted(new X509Certificate[]{x509}, "RSA");
                    return true;
                } catch (CertificateException e) {
                    // Not trusted by this manager; the next one may trust it.
                }
            }
        }
        return false;
    }
}
