/*
 * Loads a live stream page from a LiveStreamSource url with JavaScript and DOM storage on, and
 * reports page events to a DialogActionListener. A page start calls onConfirm, while a page
 * finish, a load error or an HTTP error calls onCancel. Calling setListener before load ensures
 * the first page start is reported.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.util.NoOpLogger;

import listeners.DialogActionListener;

import org.msgpack.core.annotations.Nullable;

public class Live365WebView extends WebView {

    /**
     * When null, page events are dropped and errors are only logged.
     */
    @Nullable
    private DialogActionListener listener;

    public Live365WebView(Context context) {
        super(context);
    }

    public Live365WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Live365WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call sets the settings and installs fresh clients before loading the url, so events
     * from this load go to the new WebViewClient.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void load(@NonNull LiveStreamSource source) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Replaces the whole user-agent string, not just a suffix.
        settings.setUserAgentString("Android");
        settings.setDomStorageEnabled(true);
        // Compatibility mode lets some insecure content load on a secure page instead of blocking
        // all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebChromeClient(new WebChromeClient());

        setWebViewClient( new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            // This overload also fires for failed subresources, so any failed resource calls
            // onCancel. getDescription and getErrorCode are read only on API 23 and above.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (listener != null) {
                    listener.onCancel();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NoOpLogger.logTag("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                } else {
                    NoOpLogger.logTag("Error occurred loading live 365 in web view");
                }
            }

            // Fires for any resource answered with a status of 400 or more, not only the main
            // page.
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                if (listener != null) {
                    listener.onCancel();
                }

                NoOpLogger.logTag(errorResponse.getReasonPhrase());
                NoOpLogger.logCode(errorResponse.getStatusCode());
                NoOpLogger.logValue(errorResponse.getData());
            }
        });

        loadUrl(source.getUrl());
    }

    public void setListener(@Nullable DialogActionListener listener) {
        this.listener = listener;
    }
}
