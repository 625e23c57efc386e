package com.belvelix.ogm.net;

import android.content.Context;

/**
 * An updater which fetches the state of the connectivity.
 *
 * @see NetworkDescriptor
 * @see SubscriptionDescriptor
 */
public interface ConnectivityUpdater extends AutoCloseable {

    /**
     * Updates or populates the given {@link ConnectivityDescriptor} builder.
     *
     * @param target a mutable builder of {@link ConnectivityDescriptor}s
     * @param context the Android context
     */
    boolean update(ConnectivityDescriptor.Builder target, Context context);
}
