package com.transsion.athenacust;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Athena analytics service: submit() only logs the event (tag "AthenaCust": its
 * name, id and fields); nothing is sent.
 */
public final class AthenaCust {
    private final String eventName;
    private final int tid;
    private Bundle fields;

    public AthenaCust(String eventName, int tid) {
        this.eventName = eventName;
        this.tid = tid;
    }

    public AthenaCust trackCommon(Bundle fields, Bundle extras) {
        this.fields = fields;
        return this;
    }

    public void submit() {
        Log.i("AthenaCust", eventName + " " + tid + " " + fields);
    }
}
