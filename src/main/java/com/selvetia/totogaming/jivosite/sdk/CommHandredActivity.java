/*
 * Opens a live-chat window whose URL is built from the plan and licence ids in the session's
 * general config. The same URL is registered with the chat library's VisitorClientInterface and
 * loaded into a full-screen WebView with JavaScript, zoom and DOM storage enabled. After each page
 * finishes loading, a JavaScript snippet is injected into it. The close button behaves like Back,
 * and nothing is loaded when the config is null.
 */
package com.selvetia.totogaming.jivosite.sdk;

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

import com.comm100.livechat.VisitorClientInterface;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LiveChat;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.databinding.CommHandredActivityBinding;

public final class CommHandredActivity extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final CommHandredActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.comm_handred_activity);

        binding.closeButton.setOnClickListener(this::onCloseClicked);

        final WebView webView = binding.webView;
        // Process-wide: in debuggable builds every WebView in the app becomes inspectable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        final GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        if (config != null) {
            final LiveChat liveChat = config.getLiveChat();
            final int licenceId = liveChat.getLicenceId();
            final int codePlanId = liveChat.getCodePlanId();
            // The ids are appended as plain integers; this string must stay identical to the one
            // loaded below, or the library and the WebView would be given different URLs.
            VisitorClientInterface.setChatUrl("https://entchatserver.comm100.com/chatWindow.aspx?planId=" + codePlanId + "&siteId=" + licenceId);
            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after every finished page load, before the base implementation is
                    // called.
                    final String javascript = "javascript:(function(){document.querySelector('[title=\"Kapat\"]').addEventListener(\"click\", {console.log(\"adjgaj\")}});})();";
                    webView.loadUrl(javascript);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            CookieManager.allowFileSchemeCookies();
            // Enables cookies for file-scheme URLs, a process-wide setting.
            CookieManager.setAcceptFileSchemeCookies(true);

            webView.loadUrl("https://entchatserver.comm100.com/chatWindow.aspx?planId=" + codePlanId + "&siteId=" + licenceId);
        }
    }

    private void onCloseClicked(final View v) {
        // Closing uses onBackPressed, matching the system Back key.
        onBackPressed();
    }
}
