/*
 * A SdkWebViewClient is built inside OriginMobile's initialize callback with a reset consumer and
 * a provider function. Each test controls the provider's answer through the provided field.
 * Requests go through shouldInterceptRequest with a stub WebResourceRequest, and the checks cover
 * the response status, body and headers.
 */
package com.belvelix.ogm

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import androidx.core.util.Consumer
import com.google.common.base.Function
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OgmSdkWebViewClientTest {
    /**
     * What the provider answers next: a byte array becomes the body, null means no answer, and an
     * Exception is thrown from inside the provider.
     */
    private var provided: Any? = null
    /**
     * The Uri the provider was last called with.
     */
    private var asked: Any? = null
    /**
     * Counted down once when the client reports a reset.
     */
    private val resets = CountDownLatch(1)
    private lateinit var client: SdkWebViewClient

    @Before
    fun setUp() {
        // client is assigned only inside this callback, and the tests use it at once, so the
        // callback must run before setUp returns.
        OriginMobile.initializer().context(RuntimeEnvironment.getApplication()).initialize { mobile, _ ->
            client = SdkWebViewClient(mobile, null, Consumer<Any> { resets.countDown() }, Function<Any, Any?> {
                asked = it
                (provided as? Exception)?.let { e -> throw e }
                provided
            })
        }
    }

    private fun request(url: String, method: String = "GET") =
        client.shouldInterceptRequest(client.webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = method
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    /**
     * Pairs the status code with the decoded body. The !! fails the test when the request was not
     * intercepted.
     */
    private fun body(url: String) = request(url)!!.let { it.statusCode to it.data.readBytes().decodeToString() }

    @Test
    fun configuresAndAnswersFromProvider() {
        client.configure()
        val settings = client.webView.settings
        assertTrue(settings.javaScriptEnabled)
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.cacheMode)
        assertEquals(client, shadowOf(client.webView).webViewClient)
        // configure also sets the client on the WebView and loads about:blank.
        assertEquals("about:blank", shadowOf(client.webView).lastLoadedUrl)

        provided = "payload".toByteArray()
        val response = request("https://ogm-sdk-svc/x")!!
        assertEquals(Uri.parse("https://ogm-sdk-svc/x"), asked)
        assertEquals(200, response.statusCode)
        assertEquals("payload", response.data.readBytes().decodeToString())
        assertEquals(mapOf("Access-Control-Allow-Origin" to "*", "Access-Control-Allow-Methods" to "GET, OPTIONS",
            "Access-Control-Max-Age" to "600", "Access-Control-Allow-Headers" to "Accept, Content-Type"),
            response.responseHeaders)

        // Destroy shows up only after the main looper is idled, so cleanup does its work through
        // the main thread.
        client.cleanup.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(client.webView).wasDestroyCalled())
    }

    @Test
    fun nullFailureResetAndOtherRequests() {
        // A null answer gives 204 with no body, and a provider exception gives 200 with ERROR. The
        // Reset path answers OK and calls the reset consumer. Other hosts and OPTIONS requests
        // return null, so they are not intercepted.
        assertEquals(204 to "", body("https://ogm-sdk-svc/x"))
        provided = IllegalStateException()
        assertEquals(200 to "ERROR", body("https://ogm-sdk-svc/x"))
        assertEquals(200 to "OK", body("https://ogm-sdk-svc/Reset"))
        assertTrue(resets.await(5, TimeUnit.SECONDS))
        assertNull(request("https://example.org/x"))
        assertNull(request("https://ogm-sdk-svc/x", "OPTIONS"))
    }
}
