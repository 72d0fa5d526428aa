/*
 * Shows the live-chat page named in the session's general config inside a full-screen WebView with
 * JavaScript, zoom controls and DOM storage enabled, plus a close button that behaves like Back.
 * When no general config is loaded yet, the WebView is left blank.
 */
package com.selvetia.totogaming.chatvmprovide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.selvetia.totogaming.model.rest.data.response.config.LiveChat;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.databinding.CommHandredActivityBinding;

public class ChatVmProvideActivity extends Activity {

    private CommHandredActivityBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.comm_handred_activity);

        binding.closeButton.setOnClickListener(this::onCloseClicked);

        final WebView webView = binding.webView;
        // This setting is process-wide, so in debuggable builds every WebView in the app becomes
        // debuggable, not only this one.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Without a general config nothing is configured or loaded.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            final LiveChat liveChat = SessionState.getInstance().getGeneralConfig().getLiveChat();
            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);

            // Both overrides only defer to the base class; having a WebViewClient set keeps link
            // navigation inside this WebView instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            CookieManager.allowFileSchemeCookies();
            // Enables cookies for file-scheme URLs; this is a process-wide CookieManager setting.
            CookieManager.setAcceptFileSchemeCookies(true);

            webView.loadUrl(liveChat.getChatUrl());
        }
    }

    private void onCloseClicked(View v) {
        // Closing goes through onBackPressed, so the activity ends the same way as with the system
        // Back key.
        onBackPressed();
    }
}
