/*
 * Guards code by thread and picks a read-write lock implementation by Android API level. The check
 * methods throw IllegalStateException through Guava when the caller is on the wrong side of the
 * main looper's thread.
 */
package com.belvelix.ogm.util;

import android.os.Build;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.StampedLock;

public class Sync {

	public static void checkMainThread() {
		Preconditions.checkState(isMainThread(), "executing thread is not main thread");
	}

	public static void checkNonMainThread() {
		Preconditions.checkState(!isMainThread(), "executing thread is main thread");
	}

	public static boolean isMainThread() {
		return Thread.currentThread().equals(Looper.getMainLooper().getThread());
	}

	public static ReadWriteLock newReadWriteLock() {
		// From API 24 this returns a StampedLock view, which is not reentrant, so a thread already
		// holding the lock must not acquire it again.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return new StampedLock().asReadWriteLock();
		}
		return new ReentrantReadWriteLock();
	}
}
