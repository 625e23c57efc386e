package com.belvelix.ogm;

import android.webkit.WebChromeClient;

/**
 * Small working replacement for the SDK's WebViewChromeClient: the chrome client of an
 * SdkWebViewClient's WebView, with WebChromeClient's default handling.
 */
public final class WebViewChromeClient extends WebChromeClient {
    public final SdkWebViewClient client;

    public WebViewChromeClient(SdkWebViewClient client) {
        this.client = client;
    }
}
