/*
 * Checks HttpsConfigUtil. getSSLSocketFactory builds a factory from a PEM certificate string and
 * returns null for text that is not a certificate or is empty. getTrustManager returns an
 * X509TrustManager.
 */
package com.cloud.hisavana.sdk.common.http

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.net.ssl.X509TrustManager

@RunWith(RobolectricTestRunner::class)
class UtilHttpsTest {
    // a self-signed EC certificate, CN=t
    private val pem = """-----BEGIN CERTIFICATE-----
MIIBbzCCARWgAwIBAgIUTW5iCxgzQzuJco2xS8WdZba7+o8wCgYIKoZIzj0EAwIw
DDEKMAgGA1UEAwwBdDAgFw0yNjEyMTIxOTM0MTFaGA8yMTI2MTExODE5MzQxMVow
DDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABH1ekSnVxCIa
W38InYCuJwZbop08UzOVdQvSLIZ7bI3CpmPXBpkEomF9M30DGdXIKsHC0DLHhXJw
ZkXoS1vb3pOjUzBRMB0GA1UdDgQWBBQcRlMI4ygiFmx8/UXPj7+hDgG6vjAfBgNV
HSMEGDAWgBQcRlMI4ygiFmx8/UXPj7+hDgG6vjAPBgNVHRMBAf8EBTADAQH/MAoG
CCqGSM49BAMCA0gAMEUCIEwnTE9X8+iRlKMjH1/79u/kPjIThmdWj2CpJJMy7Nbd
AiEA13wFyKUyU87hmTlB/wKtO2lWbnud8eaYYfAN45Oa+M8=
-----END CERTIFICATE-----
"""

    @Test
    fun socketFactoryFromPemNullOnBadInput() {
        assertNotNull(HttpsConfigUtil.getSSLSocketFactory(pem))
        // Bad input yields null rather than an exception.
        assertNull(HttpsConfigUtil.getSSLSocketFactory("garbage"))
        assertNull(HttpsConfigUtil.getSSLSocketFactory(""))
    }

    @Test
    fun defaultTrustManagerIsX509() {
        assertTrue(HttpsConfigUtil.getTrustManager() is X509TrustManager)
    }
}
