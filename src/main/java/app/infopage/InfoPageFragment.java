/*
 * Shows a web statistics page in a WebView and turns taps on links carrying a stakeId query
 * parameter into stake selections. newInstance stores a sport id and a head-to-head id in the
 * arguments. onViewCreated reads them, keeps the sport id, builds the live score url and calls
 * loadPage. loadPage sets the toolbar and WebView settings and installs a client. The client ends
 * the loading indicator on finish or error, and it intercepts stake links, passing the sport id
 * and stake id to the listener before going back.
 */
package app.infopage;

import android.annotation.SuppressLint;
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

import analytics.AnalyticsEvents;
import app.databinding.InfoPageBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.NoOpLogger;
import app.util.SportIdMapper;
import app.util.UrlProvider;
import com.xlivebet.sport.R;

public final class InfoPageFragment extends BaseMvvmFragment<InfoPageBinding> {

    /**
     * Null until setSelectionListener is called, and set to null again in onDestroy; while it is
     * null, stake links are swallowed without effect.
     */
    private OnStakeSelectedListener selectionListener;

    /**
     * Stays 0 until arguments are read; stored so the WebViewClient callback can send it along
     * with the stake id.
     */
    private int sportId;

    // region Initializer methods

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(final String url, int titleResId) {
        binding.toolbar.setTitle(getString(titleResId));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        WebView     webView     = binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // These callbacks run asynchronously from the WebView, so they check for a binding
                // before touching the loading view.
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
                if (binding != null) {
                    binding.loadingView.setLoading(false);
                    // getDescription and getErrorCode exist on WebResourceError from API 23, so
                    // older versions log a fixed message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NoOpLogger.logTag("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                    } else {
                        NoOpLogger.logTag("StaticContent occurred loading info pages in web view");
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String clickedUrl) {
                // url here is the page url given to loadPage. A link back to it is loaded
                // explicitly and then checked for stakeId like any other link.
                if (url.equals(clickedUrl)) {
                    view.loadUrl(clickedUrl);
                }

                Uri    uri   = Uri.parse(clickedUrl);
                // For a link ending in ?stakeId=42, param is "42". A link without that parameter
                // gives null, which isEmpty treats as empty.
                String param = uri.getQueryParameter("stakeId");

                if (!TextUtils.isEmpty(param)) {
                    if (InfoPageFragment.this.selectionListener != null) {
                        AnalyticsEvents.logSelectStakeFromStatistic();
                        InfoPageFragment.this.selectionListener.onStakeSelected(sportId, param);
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                    // Returns true even without a listener, so the WebView never navigates to a
                    // stake link.
                    return true;
                }

                // Other links get the default handling, which returns false and lets the WebView
                // load them itself.
                return super.shouldOverrideUrlLoading(webView, clickedUrl);
            }
        });

        webView.loadUrl(url);
    }

    // endregion

    // region Events handlers

    private void onBackClick(@SuppressWarnings("unused") View view) {
        // hideKeyboard comes from the base fragment and runs before the back press.
        hideKeyboard();
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    // endregion

    // region Base methods

    @NonNull
    public static InfoPageFragment newInstance(int sportId, int headToHeadId) {
        InfoPageFragment infoPageFragment = new InfoPageFragment();
        // Capacity 2 for the two ids stored below.
        Bundle           args             = new Bundle(2);
        args.putInt("sport_id", sportId);
        args.putInt("head_to_head_id", headToHeadId);
        infoPageFragment.setArguments(args);
        return infoPageFragment;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = InfoPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        this.selectionListener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is loaded, and no statistics event is logged.
        if (getArguments() != null) {
            // The field keeps the sport id, and that is what onStakeSelected passes on; the
            // head-to-head id only builds the url.
            int sportId = getArguments().getInt("sport_id");
            this.sportId = sportId;
            // The url receives the id after SportIdMapper converts it, while the listener gets the
            // raw value.
            loadPage(UrlProvider.getLiveScoreUrl(SportIdMapper.getSportId(sportId), getArguments().getInt("head_to_head_id")), R.string.toto_live_score);

            AnalyticsEvents.logOpenStatisticPage();
        }

    }

    // endregion

    public void setSelectionListener(OnStakeSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
