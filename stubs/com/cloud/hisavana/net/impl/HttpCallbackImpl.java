// Small working replacement for the SDK's HttpCallbackImpl: a response callback that hands its
// results to a looper's thread, or runs them at once when synchronous.
package com.cloud.hisavana.net.impl;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Headers;

public abstract class HttpCallbackImpl {
    private final Handler handler;

    protected HttpCallbackImpl(Looper looper) {
        handler = new Handler(looper);
    }

    /**
     * Synchronous callbacks run on the calling thread, others on the main thread.
     */
    public HttpCallbackImpl(boolean sync) {
        handler = sync ? null : new Handler(Looper.getMainLooper());
    }

    protected HttpCallbackImpl() {
        this(false);
    }

    protected void postRunnable(Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public abstract void onResponseHeader(Headers headers);

    public abstract void onSuccess(int statusCode, byte[] responseBody);

    public abstract void onFailure(int statusCode, byte[] responseBody, Throwable error);
}
