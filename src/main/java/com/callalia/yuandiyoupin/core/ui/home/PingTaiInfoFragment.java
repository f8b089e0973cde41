/*
 * Shows one fixed article page in the tab's WebView with JavaScript turned on.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;

/**
 * 平台 Tab：平台介绍文章（与“我的”里的平台介绍同一篇）
 */
public class PingTaiInfoFragment extends BaseFragment {

    @Override
    public int setContent() {
        return R.layout.fragment_ping_tai_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the view returned by the base onCreateView to be a WebView itself, and
        // throws ClassCastException otherwise. A plain WebViewClient keeps link loads inside this
        // view.
        WebView webView = (WebView) super.onCreateView(inflater, container, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://portal.example/Api/Articleout/articleDetail.html?id=35");
        return webView;
    }
}
