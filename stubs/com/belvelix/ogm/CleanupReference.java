package com.belvelix.ogm;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small working replacement for the SDK's CleanupReference: a phantom reference that runs its task
 * once, on the first clear(), whether the queue's thread or an explicit call clears it. Live
 * references are kept in a static set so that they stay reachable until their referent is gone.
 */
public final class CleanupReference extends PhantomReference<Object> {
    private static final Set<CleanupReference> LIVE = ConcurrentHashMap.newKeySet();
    private final Runnable task;

    public CleanupReference(Object referent, ReferenceQueue<Object> queue, Runnable task) {
        super(referent, queue);
        this.task = task;
        LIVE.add(this);
    }

    @Override
    public void clear() {
        super.clear();
        // Only the call that removes the reference runs the task.
        if (LIVE.remove(this)) {
            task.run();
        }
    }
}
