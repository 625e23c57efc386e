/*
 * Static pass-throughs to platform and JDK constructors and calls. Each method hands its arguments
 * straight on and returns the result unchanged, and none of them keeps any state.
 */
package com.belvelix.ogm;

public final class PlatformApiCalls {
    public static android.app.NotificationChannelGroup newNotificationChannelGroup(java.lang.String id, java.lang.CharSequence name) {
        return new android.app.NotificationChannelGroup(id, name);
    }

    public static android.net.http.ConnectionMigrationOptions.Builder newConnectionMigrationOptionsBuilder() {
        return new android.net.http.ConnectionMigrationOptions.Builder();
    }

    public static android.net.http.DnsOptions.Builder newDnsOptionsBuilder() {
        return new android.net.http.DnsOptions.Builder();
    }

    public static android.net.http.HttpEngine.Builder newHttpEngineBuilder(android.content.Context context) {
        return new android.net.http.HttpEngine.Builder(context);
    }

    public static void noOp() {
    }

    /**
     * By the Cleaner contract, the cleaning action runs at most once, so a second call on the same
     * Cleanable does nothing.
     */
    public static void clean(java.lang.ref.Cleaner.Cleanable cleanable) {
        cleanable.clean();
    }

    public static java.lang.String getMeid(android.telephony.TelephonyManager telephonyManager) {
        return telephonyManager.getMeid();
    }

    /**
     * The platform throws SecurityException when the caller lacks the phone-state permission this
     * call demands.
     */
    public static java.lang.String getSerial() {
        return android.os.Build.getSerial();
    }

    /**
     * Creates the exception and returns it without throwing, so the caller decides whether to
     * throw.
     */
    public static java.nio.file.FileSystemException newFileSystemException(java.lang.String file) {
        return new java.nio.file.FileSystemException(file);
    }

    public static java.util.concurrent.locks.StampedLock newStampedLock() {
        return new java.util.concurrent.locks.StampedLock();
    }
}
