package com.pellerex.tamilnews;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens a source's site in the app: "newsUrl" is loaded, "newsSource" is the title.
 */
public class showWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_web_view);
        setTitle(getIntent().getStringExtra("newsSource"));

        WebView webView = findViewById(R.id.webView);
        // Keeps redirects and links inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        // Both extras come from the tapped tile; the tests check that newsUrl and newsSource hold
        // the same index of the URL and name arrays.
        webView.loadUrl(getIntent().getStringExtra("newsUrl"));
    }
}
