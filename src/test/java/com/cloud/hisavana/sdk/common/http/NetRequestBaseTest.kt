/*
 * Checks RequestBase's network gate. netRequestPreExecute reports ERROR_NETWORK_NOT_CONNECTED to
 * the listener when there is no active network, and otherwise goes on to netRequestPosExecute. The
 * Request subclass records both outcomes in one list. After cancelRequest, a pre-execute without
 * network reports nothing.
 */
package com.cloud.hisavana.sdk.common.http

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.cloud.hisavana.sdk.common.constant.TaErrorCode
import com.cloud.hisavana.sdk.common.http.listener.ResponseBaseListener
import com.transsion.core.CoreUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetRequestBaseTest {
    private val events = mutableListOf<Any>()

    private inner class Request : RequestBase<ResponseBaseListener>() {
        init {
            // The listener receives the error code as its only argument, and it is recorded as is.
            mListener = ResponseBaseListener { events += it }
        }

        override fun netRequestPosExecute() {
            events += "sent"
        }
    }

    private fun network(info: NetworkInfo?) {
        val app = RuntimeEnvironment.getApplication()
        CoreUtil.init(app)
        // A null NetworkInfo leaves the device with no active network.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(info)
    }

    @Test
    fun withoutNetworkReportsNotConnectedUntilCancelled() {
        network(null)
        val request = Request()
        request.netRequestPreExecute()
        request.cancelRequest()
        request.netRequestPreExecute()
        // Only one error is recorded: the second call, made after cancellation, adds none.
        assertEquals(listOf<Any>(TaErrorCode.ERROR_NETWORK_NOT_CONNECTED), events)
    }

    @Test
    fun withNetworkSends() {
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        Request().netRequestPreExecute()
        assertEquals(listOf<Any>("sent"), events)
    }
}
