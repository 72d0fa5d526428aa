package cb;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

/**
 * The Jivo chat widget in a WebView: it loads the widget page of the chosen language from the
 * app's assets, and hands the events the page reports through "jivoapi://name/data" links to the
 * listener.
 */
public class JivoWidget {

    private static final String API_SCHEME = "jivoapi://";

    /**
     * Public and can be set at any time; events that arrive while it is null are dropped.
     */
    public JivoEventListener listener;

    private final WebView webView;

    private final String language;

    public JivoWidget(@NonNull WebView webView, String language) {
        this.webView = webView;
        this.language = language;
    }

    /**
     * Sets the WebView up for the widget page and loads it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void start() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(API_SCHEME)) {
                    dispatchEvent(url.substring(API_SCHEME.length()));
                    // Returning true stops the WebView from trying to load the custom-scheme link.
                    return true;
                }
                return false;
            }
        });
        // The language is inserted as is; for example, "en" loads html/index_en.html from the
        // assets.
        webView.loadUrl("file:///android_asset/html/index_" + language + ".html");
    }

    /**
     * Splits "name/data" into the event name and its data, and tells the listener.
     */
    private void dispatchEvent(@NonNull String call) {
        int slash = call.indexOf('/');
        // Without a slash, the whole text is the name and data is empty; for example,
        // "msg/%22hi%22" gives the name "msg" and the data "hi" with its quotes.
        String eventName = Uri.decode(slash < 0 ? call : call.substring(0, slash));
        String data = slash < 0 ? "" : Uri.decode(call.substring(slash + 1));
        if (listener != null) {
            listener.onEvent(eventName, data);
        }
    }
}
