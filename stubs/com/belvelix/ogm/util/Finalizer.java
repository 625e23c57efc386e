package com.belvelix.ogm.util;

import android.os.Build;

/**
 * Small working replacement for the SDK's Finalizer: runs a cleanup task once an object becomes
 * unreachable, or earlier when the returned task is run. instance() is the process-wide one: a
 * {@link CleanerFinalizer} where java.lang.ref.Cleaner exists (API 33), else a {@link QueueFinalizer}.
 */
public abstract class Finalizer {

	/** The int is not used here; both subclasses pass 0. */
	protected Finalizer(int unused) {}

	/**
	 * Registers finalizeTask to run once after object becomes unreachable. The task must not refer
	 * to object. Running the returned task runs the cleanup now, and never again later.
	 */
	public abstract Runnable register(Object object, Runnable finalizeTask);

	public static Finalizer instance() {
		return Holder.INSTANCE;
	}

	private static final class Holder {
		static final Finalizer INSTANCE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
				? new CleanerFinalizer() : new QueueFinalizer();
	}
}
