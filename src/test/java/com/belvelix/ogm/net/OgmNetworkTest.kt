/*
 * Robolectric checks for ActiveNetworkUpdater and NetworkWatcher against the shadow
 * ConnectivityManager. The shared capabilities (wifi, internet, validated, 2000 and 500 kbps) and
 * link properties (wlan0, one address, a direct proxy) are set on the active network and read back
 * through NetworkDescriptor. Each test grants the network-state permission itself.
 */
package com.belvelix.ogm.net

import android.Manifest
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.ProxyInfo
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class OgmNetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Built without default capabilities, so only the transport and the two capabilities listed
     * here appear. The updater reports them as the value 3 checked below.
     */
    private val caps = NetworkCapabilities.Builder.withoutDefaultCapabilities()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .setLinkDownstreamBandwidthKbps(2000).setLinkUpstreamBandwidthKbps(500).build()
    private val link = LinkProperties().apply {
        interfaceName = "wlan0"
        addLinkAddress(LinkAddress("127.0.0.2/8"))
        httpProxy = ProxyInfo.buildDirectProxy("proxy", 8080)
    }

    @Test
    fun activeNetworkNeedsPermissionThenGivesOneNetwork() {
        val updater = ActiveNetworkUpdater(ConnectivityModule(app))
        val target = ConnectivityDescriptorBuilder()
        // Without ACCESS_NETWORK_STATE, update returns false and leaves no networks and an active
        // index of -1.
        assertFalse(updater.update(target, app))
        assertEquals(emptyList<Any>(), target.networks())
        assertEquals(-1, target.activeNetworkIndex())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).setLinkProperties(cm.activeNetwork, link)
        // Index 0 points at the only network in the list.
        updater.update(target, app)
        assertEquals(0, target.activeNetworkIndex())
        val nd = target.networks().single() as NetworkDescriptor
        assertEquals(listOf(2000, 500, 3), listOf(nd.downstreamKbps(), nd.upstreamKbps(), nd.capabilities().toInt()))
        // With a wifi-only transport, connection type slot 2 is true and slot 3 is false.
        assertEquals(listOf(true, false), listOf(nd.connectionTypes()[2], nd.connectionTypes()[3]))
        assertEquals(listOf(InetAddress.getByName("127.0.0.2")), nd.linkNames())
        // The proxy becomes host:port. bssid is empty because neither source gives one.
        assertEquals(listOf("wlan0", "proxy:8080", ""), listOf(nd.interfaceName(), nd.httpProxyHost(), nd.bssid()))
    }

    @Test
    fun activeNetworkFromOneSourceKeepsTheOtherAtDefaults() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val updater = ActiveNetworkUpdater(ConnectivityModule(app))
        val target = ConnectivityDescriptorBuilder()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        updater.update(target, app)
        assertEquals(0, target.activeNetworkIndex())
        val fromCaps = target.networks().single() as NetworkDescriptor
        // With only capabilities set, the fields that come from link properties fall back to an
        // empty list and an empty string.
        assertEquals(listOf(2000, emptyList<Any>(), ""), listOf(fromCaps.downstreamKbps(), fromCaps.linkNames(), fromCaps.interfaceName()))

        // The reverse case: link properties only, so the numeric fields taken from capabilities
        // fall back to 0.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        shadowOf(cm).setLinkProperties(cm.activeNetwork, link)
        updater.update(target, app)
        // The same target is updated again and still holds a single network, so update replaces
        // the list instead of appending to it.
        assertEquals(0, target.activeNetworkIndex())
        val fromLink = target.networks().single() as NetworkDescriptor
        assertEquals(listOf(0, 0, 0, "wlan0"),
            listOf(fromLink.downstreamKbps(), fromLink.upstreamKbps(), fromLink.capabilities().toInt(), fromLink.interfaceName()))
    }

    @Test
    fun callbacksMoveNetworkBetweenLostAndDefaultAndNotify() {
        var notified = 0
        // This subclass counts how often the watcher reports a change.
        val watcher = NetworkWatcher(object : ConnectivityModule(app) {
            override fun onUpdaterChanged(updater: NetworkWatcher) {
                notified++
            }
        })
        // Building the watcher registers both of its callbacks with ConnectivityManager.
        assertTrue(shadowOf(cm).networkCallbacks.containsAll(listOf(watcher.monitoringCallback, watcher.defaultCallback)))
        val n = ShadowNetwork.newInstance(7)
        watcher.defaultCallback.onAvailable(n)
        assertSame(n, watcher.defaultNetwork)
        // onUnavailable clears the default network and moves the previous default into
        // lostNetworks.
        watcher.defaultCallback.onUnavailable()
        assertNull(watcher.defaultNetwork)
        assertEquals(setOf(n), watcher.lostNetworks)
        // The network becomes available again and leaves lostNetworks. The monitoring callback's
        // onLost and onAvailable do the same.
        watcher.defaultCallback.onAvailable(n)
        assertEquals(emptySet<Any>(), watcher.lostNetworks)
        watcher.monitoringCallback.onLost(n)
        assertEquals(setOf(n), watcher.lostNetworks)
        watcher.monitoringCallback.onAvailable(n)
        assertEquals(emptySet<Any>(), watcher.lostNetworks)
        watcher.defaultCallback.onCapabilitiesChanged(n, caps)
        watcher.monitoringCallback.onLinkPropertiesChanged(n, link)
        assertSame(caps, watcher.networkCapabilities[n])
        assertSame(link, watcher.networkLinkProperties[n])
        // Each of the seven callback calls above notifies exactly once.
        assertEquals(7, notified)
    }
}
