/*
 * Shows a promotional web page inside a WebView and hands its login and register links over to the
 * authentication screen. The binding is inflated in onCreateView, and the toolbar and WebView are
 * set up in onViewCreated. Pause, resume and destroy are forwarded to the WebView, so those
 * callbacks depend on the binding already existing. A loading indicator is cleared when a load
 * fails or one second after the page finishes.
 */
package app.promo;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.xlivebet.sport.R;

import app.betting.AppPreferences;
import app.betting.SessionState;
import app.databinding.SportAndRollBinding;
import app.dialog2.BaseMvvmFragment;

public class SportsPromoFragment extends BaseMvvmFragment<SportAndRollBinding> {
    private SportAndRollBinding promoBinding;

    /**
     * Guest mode is cleared before the authentication activity starts; section 1 is used for login
     * and 2 for registration.
     */
    private void openAuthentication(int section) {
        SessionState.clearGuestMode(requireActivity());
        AuthenticationActivity.startAuthSection(requireActivity(), section);
    }

    private void onNavigationClick(View v) {
        goBack();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {

        final WebView webView = promoBinding.webView;

        // In debuggable builds, turns on remote WebView debugging for every WebView in the process.
        if ((requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }
        // Cookies are accepted, including third-party ones for this WebView, and every stored
        // cookie is removed before the page loads. The null callback means the result of the
        // removal is not reported.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.acceptCookie();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(promoBinding.webView, true);
        cookieManager.removeAllCookies(null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // The page is requested with the app's language ISO code as a query parameter.
        final String url = String.format("https://sport.operator.example/Demos/PromoGroupStage?l=%s", AppPreferences.getLanguageIsoCode());
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating to the two custom-scheme
                // targets and runs the matching authentication flow instead; any other target
                // loads normally.
                switch (url) {
                    case "sportsbook://login":
                        openLogin();
                        return true;
                    case "sportsbook://register":
                        openRegister();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // An error for any resource, not only the main page, stops the loading indicator.
                if (SportsPromoFragment.this.promoBinding != null) {
                    SportsPromoFragment.this.promoBinding.loading.setLoading(false);
                }
            }

            private void hideLoader() {
                if (SportsPromoFragment.this.promoBinding != null) {
                    promoBinding.loading.setLoading(false);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The indicator is hidden one second after the page finishes, through a Handler on
                // the current thread's looper.
                new Handler().postDelayed(this::hideLoader, 1000);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        promoBinding = SportAndRollBinding.inflate(inflater, container, false);
        return promoBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Relies on onCreateView having run, since promoBinding is assigned only there.
        promoBinding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Delegates to the activity's back handling.
     */
    public void goBack() {
        requireActivity().onBackPressed();
    }

    public void openLogin() {
        openAuthentication(1);
    }

    public void openRegister() {
        openAuthentication(2);
    }

    @Override
    public void onPause() {
        promoBinding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        promoBinding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        promoBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        promoBinding.toolbar.setTitle(R.string.sport_promo_euro);
        setupWebView();
    }
}
