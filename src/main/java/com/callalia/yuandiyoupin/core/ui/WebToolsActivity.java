/*
 * Generic web page screen. startWebActivity puts the title and url into the Intent, and onCreate
 * reads them back under the same two keys. It then sets the title and loads the address with
 * JavaScript enabled.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 网页页面：标题与地址由调用方给出
 */
public class WebToolsActivity extends BaseActivity {

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebToolsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_tools);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would open in an external browser; this default
        // client keeps navigation inside the WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
