/*
 * The fragment builds a WebView with JavaScript and DOM storage on, then shows a loader until the
 * page finishes or fails. It catches two custom-scheme links and sends them to the authentication
 * screen instead of loading them. The WebView's pause, resume and destroy calls follow the
 * fragment's own lifecycle. Subclasses can swap the page path and the title.
 */
package app.sportandroll;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.databinding.SportAndRollBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.UrlProvider;

/**
 * The "Sport and roll" promotion of the drawer (R.id.action_sport_and_roll): the promo page in a
 * WebView under the rules site, in the session language. Its login and register links open the
 * app's authentication screens, as on the other promo pages.
 */
public class SportAndRollFragment extends BaseMvvmFragment<SportAndRollBinding> {

    /**
     * The page's path under the rules site and language, like the "promotions" page.
     */
    @NonNull
    protected String getPagePath() {
        return "/sport-and-roll";
    }

    /**
     * The toolbar's title, the drawer item's name.
     */
    @StringRes
    protected int getTitleRes() {
        return R.string.menu_item_sport_and_roll;
    }

    /**
     * The section number is passed through unchanged: the WebView client uses 1 for its login link
     * and 2 for its register link.
     */
    private void openAuthentication(int section) {
        // Guest mode is cleared before opening authentication for the given section.
        SessionState.clearGuestMode(requireActivity());
        AuthenticationActivity.startAuthSection(requireActivity(), section);
    }

    /**
     * Toolbar navigation acts like the system back button.
     */
    private void onNavigationClick(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * The null check keeps a late WebView callback from failing if the binding has already been
     * released.
     */
    private void hideLoader() {
        if (binding != null) {
            binding.loading.setLoading(false);
        }
    }

    /**
     * JavaScript is turned on for the promo page, so the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final WebView webView = binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page keep its own local storage between loads.
        webSettings.setDomStorageEnabled(true);
        // The anonymous client holds a reference to the fragment through its calls to
        // openAuthentication and hideLoader.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only exact matches are caught. A link with a query string or a trailing slash
                // falls to default and is loaded by the WebView itself.
                switch (url) {
                    case "sportsbook://login":
                        openAuthentication(1);
                        // Returning true stops the WebView from trying to load the custom scheme.
                        return true;
                    case "sportsbook://register":
                        openAuthentication(2);
                        return true;
                    default:
                        // Returning false lets ordinary links load inside the same WebView.
                        return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoader();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoader();
            }
        });
        // The loader is shown before loadUrl so that a fast finish or error callback always has
        // something to hide.
        binding.loading.setLoading(true);
        // The parts are joined with no separator added. A rules URL ending in "/" plus "en" plus
        // "/sport-and-roll" gives ".../en/sport-and-roll", so the rules URL must end with a
        // separator and the language must not.
        webView.loadUrl(UrlProvider.getRulesUrl() + SessionState.getInstance().getLanguage() + getPagePath());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is discarded; only the base setup side effects are kept.
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = SportAndRollBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(getTitleRes());
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Runs after the binding exists and the toolbar is set, because it reads binding.webView
        // and binding.loading.
        setupWebView();
    }

    @Override
    public void onPause() {
        // Pausing the WebView before the base pause stops its timers and media while the fragment
        // is in the background.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The WebView resumes with the fragment; without this call it would stay paused after the
        // first onPause.
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base teardown runs.
        binding.webView.destroy();
        // The base teardown comes after destroy, so the binding is still usable at that point.
        super.onDestroyView();
    }
}
