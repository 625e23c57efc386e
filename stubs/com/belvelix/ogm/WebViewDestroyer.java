package com.belvelix.ogm;

import android.webkit.WebView;

import java.util.concurrent.Executor;

/**
 * Small working replacement for the SDK's WebViewDestroyer: the cleanup task of an SdkWebViewClient;
 * it destroys the WebView on the given (main-thread) executor.
 */
public final class WebViewDestroyer implements Runnable {
    private final Executor executor;
    private final WebView webView;

    public WebViewDestroyer(Executor executor, WebView webView) {
        this.executor = executor;
        this.webView = webView;
    }

    @Override
    public void run() {
        executor.execute(webView::destroy);
    }
}
