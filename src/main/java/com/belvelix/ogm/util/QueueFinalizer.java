/*
 * Registers cleanup work as references on one queue and drains that queue on a daemon thread
 * started by the constructor, calling clear on each dequeued reference. Because the thread is a
 * daemon, it does not keep the process alive.
 */
package com.belvelix.ogm.util;

import com.belvelix.ogm.CleanupReference;

import java.lang.ref.ReferenceQueue;

public final class QueueFinalizer extends Finalizer {

	public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

	public QueueFinalizer() {
		super(0);
		Thread thread = new Thread(this::processQueue);
		thread.setDaemon(true);
		thread.setName("pg-ogm-finalizer");
		thread.start();
	}

	public final void processQueue() {
		while(true) {
			try {
				CleanupReference reference;
				while(true) {
					try {
						// Blocks until a reference is enqueued; an interrupt sleeps a second and
						// retries, and an interrupt during that sleep reaches the outer catch,
						// which yields and loops again.
						reference = (CleanupReference) queue.remove();
						break;
					} catch(InterruptedException interruptedException) {
						Thread.sleep(1000);
					}
				}
				reference.clear();
			} catch(InterruptedException interruptedException) {
				Thread.yield();
			}
		}
	}

	@Override
	public final Runnable register(Object object, Runnable finalizeTask) {
		CleanupReference reference = new CleanupReference(object, this.queue, finalizeTask);
		return reference::clear;
	}
}
