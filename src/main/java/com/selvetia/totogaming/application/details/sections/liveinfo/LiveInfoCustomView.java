/*
 * Shows a web page in a WebView that fills this FrameLayout's width and, on API 26 and above, can
 * lay an overlay over its bottom-end corner. The overlay comes from a layout resource read from
 * the view's styled attributes in the three-argument constructor. bind must be called once the
 * view exists: it adds the WebView, which starts loading at once, then the overlay, and stores the
 * callback. A click on the overlay's pip_iv view is passed to that callback until the view is
 * detached from its window.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageViewBaseBinding;
import app.liveinfo.LiveInfoCallback;
import app.util.DeviceUtils;
import app.util.NoOpLogger;

import com.xlivebet.sport.R;

public class LiveInfoCustomView extends FrameLayout implements View.OnClickListener {

    /**
     * Set only by bind on API 26 and above and cleared on detach, so before bind, on older APIs or
     * after detach a click does nothing.
     */
    private LiveInfoCallback listener;
    /**
     * Overlay layout resource; 0 means no overlay, which is also what the one-argument constructor
     * leaves.
     */
    private int layoutRes;

    public LiveInfoCustomView(@NonNull Context context) {
        super(context);
    }

    private void addOverlayLayout() {
        if (layoutRes != 0) {
            // The layout must produce an ImageViewBaseBinding with a pipIv view. With no parent
            // given, the root's XML layout params are dropped, so the params are set by hand
            // below.
            ImageViewBaseBinding detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    layoutRes, null, false);
            detailsBinding.pipIv.setOnClickListener(this);

            FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            overlayLayoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            detailsBinding.getRoot().setLayoutParams(overlayLayoutParams);

            // Added after the WebView in bind, so it is drawn on top of it.
            this.addView(detailsBinding.getRoot());
        }
    }


    /**
     * Builds a WebView with JavaScript, content access and DOM storage on, fitted to the viewport,
     * and starts loading streamUrl before returning, so loading begins before the view is
     * attached.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @NonNull
    private WebView createWebView(String streamUrl) {
        WebView webView = new WebView(getContext());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUserAgentString("Android");
        webSettings.setDomStorageEnabled(true);

        Context context = getContext();
        // The background is tinted only when a context is present.
        if (context != null) {
            webView.setBackgroundColor(ContextCompat.getColor(context, R.color.match_detail_header_color));
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebResourceError's description and code accessors need API 23, so older devices
                // log a fixed message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NoOpLogger.logTag("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                } else {
                    NoOpLogger.logTag("Error occurred loading live data in web view");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // Logs the reason phrase, status code and response body stream of the failed HTTP
                // response.
                NoOpLogger.logTag(errorResponse.getReasonPhrase());
                NoOpLogger.logCode(errorResponse.getStatusCode());
                NoOpLogger.logValue(errorResponse.getData());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Each navigation loads in this same WebView; returning true tells WebView the
                // host has handled it.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(streamUrl);

        return webView;
    }

    public void bind(LiveInfoCallback listener, String streamUrl) {

        LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Negative margins push the WebView 20 px past the left, top and right edges. In a 1080 px
        // wide parent, MATCH_PARENT gives 1080 - (-20 - 20) = 1120 px.
        webViewLayoutParams.setMargins(-20, -20, -20, 0);
        this.addView(createWebView(streamUrl), webViewLayoutParams);

        // The overlay and the callback are only used from API 26 on; below that, clicks never
        // reach a listener.
        if (DeviceUtils.isApi26OrAbove()) {
            addOverlayLayout();
            this.listener = listener;
        }

    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.pip_iv) {
            if (listener != null) {
                listener.onLiveInfoChanged();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the super call so that no click after detach reaches the callback.
        listener = null;
        super.onDetachedFromWindow();
    }

    public LiveInfoCustomView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveInfoCustomView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LiveInfoCustomView, defStyleAttr, 0);

        // Index 0 is the first attribute of the LiveInfoCustomView styleable; if it is not set,
        // the result is 0 and no overlay is added. The array is recycled right after.
        layoutRes = array.getResourceId(0, 0);

        array.recycle();
    }
}
