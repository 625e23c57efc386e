/*
 * Runs cleanup tasks via a shared Cleaner once registered objects become phantom reachable.
 */
package com.belvelix.ogm.util;

import java.lang.ref.Cleaner;

public final class CleanerFinalizer extends Finalizer {

	public final Cleaner cleaner = Cleaner.create();

	public CleanerFinalizer() {
		super(0);
	}

	@Override
	public final Runnable register(Object object, Runnable finalizeTask) {
		Cleaner.Cleanable cleanable = cleaner.register(object, finalizeTask);
		// Running the returned task cleans up early; Cleaner still runs each task at most once.
		return cleanable::clean;
	}
}
