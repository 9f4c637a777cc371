/*
 * A panel holding one WebView, created with the panel; setData loads a URL into that WebView,
 * which then shows the new page.
 */
package com.yy.appbase.paneldialog;

import android.content.Context;
import android.webkit.WebView;

import com.yy.framework.core.ui.BasePanel;

/**
 * A panel that shows a web page.
 */
public class InnerWebViewPanel extends BasePanel {

    private final WebView mWebView;

    public InnerWebViewPanel(Context context) {
        super(context);
        mWebView = new WebView(context);
        addView(mWebView);
    }

    public void setData(String url) {
        mWebView.loadUrl(url);
    }
}
