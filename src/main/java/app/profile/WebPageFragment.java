package app.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.betting.SessionState;

import com.xlivebet.sport.R;

import app.databinding.InfoPageBinding;

import app.dialog2.BaseMvvmFragment;

import app.util.InputValidator;
import app.util.NoOpLogger;
import app.util.UrlProvider;

/**
 * Fragment responsible for displaying web-based content.
 *
 * <p>
 * It loads a URL taken from a string resource or from the banner argument, or
 * raw HTML passed in the arguments. The class also handles back navigation via
 * the toolbar and opens e-mail links in a mail app.
 * </p>
 */
public final class WebPageFragment extends BaseMvvmFragment<InfoPageBinding> {

    // binding shared across methods
    private InfoPageBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(int anInt, int rulesName, String bannerUrl, String htmlContent) {
        String loadUrl = bannerUrl;

        if (anInt != 0) {
            // A nonzero string resource overrides the banner URL; only the resource is a format template.
            loadUrl = getString(anInt);
        }

        // set the right title for the page
        if (rulesName != 0) {
            // Zero means no title resource was passed, so the toolbar title is left unchanged.
            binding.toolbar.setTitle(getString(rulesName));
        }

        // set navigate up listener
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // setup webView background
        WebView webView = binding.webView;
        final Context context = getContext();
        // The context can be null when the fragment is detached; the colors are then skipped.
        if (context != null) {
            if (htmlContent != null) {
                webView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorControlNormal));
            } else {
                webView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground));
            }
        }

        // setup webView settings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);

        // append " MobApp" to the user agent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " MobApp");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hide the loading view once the page has finished
                if (binding != null) {
                    binding.loadingView.setLoading(false);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Log the loading error
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // WebResourceError's description and code can only be read from API 23 on.
                    NoOpLogger.logTag("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                } else {
                    NoOpLogger.logTag("Error occurred loading info pages in web view");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true means the mail app handled the link and the WebView must not load
                // it.
                return openMailApp(url);
            }

        });

        if (TextUtils.isEmpty(htmlContent)) {
            // A resource URL is formatted with the rules base URL and the session language as its two
            // arguments, so it needs no more than two format specifiers; a banner URL is loaded as given.
            webView.loadUrl(anInt != 0
                    ? String.format(loadUrl, UrlProvider.getRulesUrl(), SessionState.getInstance().getLanguage())
                    : loadUrl);
        } else {
            // With a null base URL, relative links inside the HTML do not resolve.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }
    }

    /**
     * Check if loaded url is an email and open externally.
     *
     * @param url the requested url
     * @return {@code false} if we should open with a webView or {@code true} if we will open with a mail app
     */
    private boolean openMailApp(String url) {
        // A null url throws here, since endsWith is called on it when the email check fails.
        if (InputValidator.isValidEmail(url) || url.endsWith("@support-mail.example")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            requireActivity().startActivity(intent);
            return true;
        }

        return false;
    }

    private void onNavigationClick(View view) {
        hideKeyboard();

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @NonNull
    public static WebPageFragment newInstance(int rulesNameRes, int rulesUrlRes) {
        WebPageFragment infoPageFragment = new WebPageFragment();
        // Holds the name and URL string resource ids; zero means none.
        Bundle bundle = new Bundle(2);
        bundle.putInt("rulesNameRes", rulesNameRes);
        bundle.putInt("url", rulesUrlRes);
        infoPageFragment.setArguments(bundle);
        return infoPageFragment;
    }

    @NonNull
    public static WebPageFragment newInstanceForBanner(String rulesUrl) {
        WebPageFragment infoPageFragment = new WebPageFragment();
        Bundle bundle = new Bundle(2);
        bundle.putString("banner_url", rulesUrl);
        infoPageFragment.setArguments(bundle);
        return infoPageFragment;
    }

    // ------------- LIFECYCLE ---------------

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = InfoPageBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops network loading when the view goes away so callbacks stop touching the binding.
        binding.webView.stopLoading();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // getInt returns zero when absent, which setupWebView treats as "use the banner URL".
            int url = getArguments().getInt("url");
            String bannerUrl = getArguments().getString("banner_url");
            setupWebView(url, getArguments().getInt("rulesNameRes"), bannerUrl, getArguments().getString("html"));
        }
    }
}
