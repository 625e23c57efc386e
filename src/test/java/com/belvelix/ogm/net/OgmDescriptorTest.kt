/*
 * Checks the builders of three descriptors: the protobuf round trip, the messages for missing
 * required properties, null rejection, and getters that throw before a value is set.
 */
package com.belvelix.ogm.net

import com.belvelix.ogm.util.ProtobufReader
import com.belvelix.ogm.util.ProtobufWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.function.ThrowingRunnable

class OgmDescriptorTest {

    /**
     * Returns only the message of the expected throwable, so each assertion compares text.
     */
    private fun <T : Throwable> message(type: Class<T>, run: ThrowingRunnable) = assertThrows(type, run).message

    @Test
    fun subscriptionRoundTripSkipsUnknownTags() {
        val sub = SubscriptionDescriptor.ofBuilder().id(2).connectionType(3).carrierId(-7).carrierName("Cär")
            .operatorCode("123").operatorName("op").countryCode("de").networkOperatorCode("456")
            .networkOperatorName("net").networkCountryCode("fr").build()
        // Tag 10 before the real fields and tag 501 after them must both be skipped by mergeFrom.
        val w = ProtobufWriter().writeUtf8(10, "junk")
        sub.writeTo(w)
        w.writeInt(501, 9)
        assertEquals(sub, SubscriptionDescriptor.ofBuilder().build().mergeFrom(ProtobufReader(w.toByteArray())))
    }

    @Test
    fun buildersNameMissingPropertiesAndRejectNull() {
        // id and carrierName were set, so they are left out of the list.
        assertEquals("Missing required properties: connectionType carrierId operatorCode operatorName countryCode" +
                " networkOperatorCode networkOperatorName networkCountryCode",
            message(IllegalStateException::class.java) { SubscriptionDescriptorBuilder().id(1).carrierName("c").build() })
        assertEquals("Null operatorName",
            message(NullPointerException::class.java) { SubscriptionDescriptor.ofBuilder().operatorName(null) })

        // This builder keeps its state through the assertions below, which later set the four
        // remaining properties.
        val c = ConnectivityDescriptorBuilder().networks(emptyList<Any>()).activeNetworkIndex(-1)
        assertEquals("Missing required properties: timestampSeconds subscriptions activeSubscriptionIndex mmsUserAgent",
            message(IllegalStateException::class.java) { c.build() })
        // An unset property makes the getter throw IllegalStateException instead of returning a
        // default.
        assertEquals("Property \"activeSubscriptionIndex\" has not been set",
            message(IllegalStateException::class.java) { c.activeSubscriptionIndex() })
        assertEquals("Null mmsUserAgent", message(NullPointerException::class.java) { c.mmsUserAgent(null) })
        val built = c.timestampSeconds(5).subscriptions(emptyList<Any>()).activeSubscriptionIndex(-1).mmsUserAgent("ua").build()
        // A builder made from a built value starts with that value's properties, here -1.
        assertEquals(-1, ConnectivityDescriptorBuilder(built).activeNetworkIndex())

        assertEquals("Missing required properties: connectionTypes capabilities downstreamKbps upstreamKbps" +
                " linkNames httpProxyHost bssid interfaceName interfaceAddress",
            message(IllegalStateException::class.java) { NetworkDescriptorBuilder().build() })
        // A NetworkDescriptorBuilder with nothing set lists all nine required properties.
        assertEquals("Property \"capabilities\" has not been set",
            message(IllegalStateException::class.java) { NetworkDescriptorBuilder().capabilities() })
        assertEquals("Null bssid", message(NullPointerException::class.java) { NetworkDescriptor.ofBuilder().bssid(null) })
    }
}
