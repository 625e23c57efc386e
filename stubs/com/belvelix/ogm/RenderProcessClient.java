package com.belvelix.ogm;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

/**
 * Small working replacement for the SDK's RenderProcessClient (API 29+): a renderer that stops
 * responding is handed to the client's reset listener, as a renderer that is gone is.
 */
public final class RenderProcessClient extends WebViewRenderProcessClient {
    public final SdkWebViewClient client;

    public RenderProcessClient(SdkWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderProcess) {
        client.resetListener.accept(client);
    }

    @Override
    public void onRenderProcessResponsive(WebView view, WebViewRenderProcess renderProcess) {}
}
