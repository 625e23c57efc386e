/*
 * Owns a WebView that runs JavaScript without drawing and answers requests to the host ogm-sdk-svc
 * from inside the app instead of the network. The constructor creates the view on the activity, or
 * on the origin's context when activity is null, and registers a WebViewDestroyer for this client
 * with Finalizer. configure must then be called to apply settings, attach this client plus the
 * chrome and render-process clients, and load about:blank. A GET to /reset, or loss of the
 * renderer, hands this client to resetListener; other paths on that host are answered with bytes
 * from resourceProvider, run on origin's background executor.
 */
package com.belvelix.ogm;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.util.Consumer;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.belvelix.ogm.util.Finalizer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SdkWebViewClient extends WebViewClient {
    public static final int ZERO_VALUE = 0;
    public final OriginMobile origin;
    public final Activity activity;
    public final Consumer resetListener;
    public final Function resourceProvider;
    public final WebView webView;
    public final Runnable cleanup;

    public SdkWebViewClient(final OriginMobile origin,
                            final Activity activity,
                            final Consumer resetListener,
                            final Function resourceProvider) {
        super();
        this.origin = origin;
        this.activity = activity;
        this.resetListener = resetListener;
        this.resourceProvider = resourceProvider;
        this.webView = new WebView(this.activity != null ? this.activity : origin.context());
        // Keeps the Runnable returned by registration; the destroyer is given origin.foreground()
        // and this view.
        this.cleanup = Finalizer.instance().register(this, new WebViewDestroyer(origin.foreground(), this.webView));
    }

    public final void configure() {
        final WebSettings settings = this.webView.getSettings();
        // No cache, DOM storage or database, so each load fetches fresh content and no web storage
        // is kept between pages.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // setSafeBrowsingEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The view skips its own drawing, so it does no visible rendering work.
        this.webView.setWillNotDraw(true);
        this.webView.setWebViewClient(this);
        this.webView.setWebChromeClient(new WebViewChromeClient(this));
        // setWebViewRenderProcessClient exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.webView.setWebViewRenderProcessClient(new RenderProcessClient(this));
        }
        this.webView.loadUrl("about:blank");
    }

    @Override
    public final void onLoadResource(final WebView view, final String url) {
        // Clearing on every resource load and on page finish keeps the back-forward list empty.
        view.clearHistory();
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        view.clearHistory();
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        // Returning true tells WebView that the lost renderer has been handled, so the system does
        // not end the app process; returning false leaves the default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.resetListener.accept(this);
            return true;
        }
        return false;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        final Uri url = request.getUrl();
        // Method and host both match ignoring case, so "get" to "OGM-SDK-SVC" is served here;
        // every other request falls through to the default handling at the end.
        if ("GET".equalsIgnoreCase(request.getMethod())
                && "ogm-sdk-svc".equalsIgnoreCase(url.getHost())) {
            byte[] bytes;
            try {
                // A null path counts as empty, so it is not treated as /reset. The listener runs
                // 50 ms later on the background executor, which lets this response return first.
                if (Strings.nullToEmpty(url.getPath()).equalsIgnoreCase("/reset")) {
                    // Reset shortly after answering the request
                    this.origin.background().schedule(() -> {
                        this.resetListener.accept(this);
                    }, 50L, TimeUnit.MILLISECONDS);
                    bytes = "OK".getBytes(StandardCharsets.UTF_8);
                } else {
                    // Blocks the WebView's request thread for up to one minute. A timeout, an
                    // exception from resourceProvider, or a background executor that is not a
                    // ListeningExecutorService all end in the catch.
                    bytes = ((ListeningExecutorService) this.origin.background()).submit(() -> {
                        return (byte[]) this.resourceProvider.apply(url);
                    }).get(1, TimeUnit.MINUTES);
                }
            } catch (final Exception e) {
                // Failures still answer with status 200 and the body ERROR.
                bytes = "ERROR".getBytes(StandardCharsets.UTF_8);
            }
            final HashMap<String, String> headers = new HashMap<>();
            // The open CORS headers let pages of any origin read these responses, and Max-Age lets
            // the browser cache the preflight for 600 seconds.
            headers.put("Access-Control-Allow-Origin", "*");
            headers.put("Access-Control-Allow-Methods", "GET, OPTIONS");
            headers.put("Access-Control-Max-Age", "600");
            headers.put("Access-Control-Allow-Headers", "Accept, Content-Type");
            // A null result from resourceProvider gives 204 with an empty body, while a 3-byte
            // array gives 200 with those 3 bytes. The reason phrase stays OK in both cases.
            final int code = bytes != null ? 200 : 204;
            final byte[] data = bytes != null ? bytes : new byte[0];
            return new WebResourceResponse(
                    "application/octet-stream",
                    "utf-8",
                    code, "OK",
                    headers,
                    new ByteArrayInputStream(data));
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * The empty body means errors reported through this older callback lead to no action.
     */
    @Override
    public final void onReceivedError(final WebView view,
                                      final int errorCode,
                                      final String description,
                                      final String failingUrl) {
    }

    /**
     * A failed load triggers no reset or retry here; only renderer loss and the /reset path call
     * resetListener.
     */
    @Override
    public final void onReceivedError(final WebView view,
                                      final WebResourceRequest request,
                                      final WebResourceError error) {
        request.getUrl();
        error.getDescription();
    }
}
