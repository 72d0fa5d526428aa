/*
 * Hosts the JivoWidget chat in a WebView, picking Russian or English from the device language, and
 * opens links the widget reports through url.click events in an external browsable activity.
 */
package com.selvetia.totogaming.jivosite.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import cb.JivoEventListener;
import cb.JivoWidget;

import com.xlivebet.sport.R;

import java.util.Locale;

public class JivoActivity extends Activity implements JivoEventListener
{
    JivoWidget jw;

    @Override
    public void onEvent(String eventName, String data) {
        if (eventName.equals("url.click")){
            // Strips the first and last characters; data of two characters or fewer is ignored.
            if (data.length() > 2){
                data = data.substring(1, data.length()-1);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector leaves the system to resolve the browsable view
                // intent.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jivo);

        String locale = Locale.getDefault().getLanguage();
        // Any language code containing "ru" selects Russian; all others fall back to English.
        String lang = locale.indexOf("ru")<0 ? "en" : "ru";

        jw = new JivoWidget((WebView)findViewById(R.id.webview), lang);
        jw.listener = this;
        jw.start();
    }
}
