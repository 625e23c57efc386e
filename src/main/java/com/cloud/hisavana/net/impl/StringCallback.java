/*
 * Turns raw byte-array HTTP callbacks into string callbacks for subclasses. Both byte-array
 * handlers decode the body as UTF-8 with any leading byte order mark removed. They then hand the
 * result to the abstract string onSuccess or onFailure through postRunnable, so delivery follows
 * the looper or sync mode the constructor passed to the parent. A decoding failure on either path
 * becomes onFailure with a null response, and response headers are ignored.
 */
package com.cloud.hisavana.net.impl;

import android.os.Looper;

import java.io.UnsupportedEncodingException;

import okhttp3.Headers;

public abstract class StringCallback extends HttpCallbackImpl {

    protected StringCallback(Looper looper) {
        super(looper);
    }

    public StringCallback(boolean sync) {
        super(sync);
    }

    protected StringCallback() {
        super();
    }

    /**
     * Returns null for null bytes, and an unsupported encoding name throws. In UTF-8 the mark EF
     * BB BF decodes to the single char U+FEFF, which substring(1) drops.
     */
    public static String getResponseString(byte[] stringBytes, String encoding)
            throws UnsupportedEncodingException {
        String string = stringBytes == null ? null : new String(stringBytes, encoding);
        try {
            // strip a leading byte order mark
            if (string != null && string.startsWith("\uFEFF")) {
                string = string.substring(1);
            }
        } catch (Exception e) {
        }
        return string;
    }

    @Override
    public void onResponseHeader(Headers headers) {
    }

    @Override
    public void onSuccess(final int statusCode, byte[] responseBody) {
        try {
            // Decoding runs on the calling thread, so the posted task captures only the finished
            // string.
            final String response = getResponseString(responseBody, "UTF-8");
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    onSuccess(statusCode, response);
                }
            });
        } catch (Exception e) {
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Passes the cause of the decoding exception rather than the exception itself,
                    // so the error argument may be null.
                    onFailure(statusCode, (String) null, e.getCause());
                }
            });
        }
    }

    @Override
    public void onFailure(final int statusCode, byte[] responseBody,
                          final Throwable error) {
        try {
            final String response = getResponseString(responseBody, "UTF-8");
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    onFailure(statusCode, response, error);
                }
            });
        } catch (Exception e) {
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    onFailure(statusCode, (String) null, e.getCause());
                }
            });
        }
    }

    public abstract void onSuccess(int statusCode, String response);

    public abstract void onFailure(int statusCode, String response, Throwable e);
}
