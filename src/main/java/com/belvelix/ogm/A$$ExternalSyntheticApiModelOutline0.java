package com.belvelix.ogm;

/**
 * Each method wraps one platform call that is missing on older API levels, so a caller has to
 * check Build.VERSION.SDK_INT first.
 */
public final class A$$ExternalSyntheticApiModelOutline0 {
    public static android.app.NotificationChannelGroup m(java.lang.String str, java.lang.CharSequence charSequence) {
        return new android.app.NotificationChannelGroup(str, charSequence);
    }

    public static android.net.http.ConnectionMigrationOptions.Builder m() {
        return new android.net.http.ConnectionMigrationOptions.Builder();
    }

    public static android.net.http.DnsOptions.Builder m_2() {
        return new android.net.http.DnsOptions.Builder();
    }

    public static android.net.http.HttpEngine.Builder m(android.content.Context context) {
        return new android.net.http.HttpEngine.Builder(context);
    }

    public static void m_5() {
    }

    public static void m(java.lang.ref.Cleaner.Cleanable cleanable) {
        // Runs the registered cleaning action at most once, however often it is called.
        cleanable.clean();
    }

    public static java.lang.String m$2(android.telephony.TelephonyManager telephonyManager) {
        // Needs phone-state permission and throws SecurityException without it.
        return telephonyManager.getMeid();
    }

    public static java.lang.String m_3() {
        return android.os.Build.getSerial();
    }

    public static java.nio.file.FileSystemException m(java.lang.String str) {
        return new java.nio.file.FileSystemException(str);
    }

    public static java.util.concurrent.locks.StampedLock m_4() {
        return new java.util.concurrent.locks.StampedLock();
    }
}
