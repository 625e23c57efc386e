/*
 * Checks that RequestParams drops any entry with a null key or value, and that a repeated key
 * keeps its last value, for both params and headers.
 */
package com.cloud.hisavana.net

import org.junit.Assert.assertEquals
import org.junit.Test

class NetRequestParamsTest {

    @Test
    fun dropsNullKeysAndValues() {
        val params = RequestParams()
        params.putParams(null, "v"); params.putParams("k", null); params.putParams("k", "v"); params.putParams("k", "w")
        params.putHeads(null, "x"); params.putHeads("h", null); params.putHeads("h", "1")
        assertEquals(mapOf("k" to "w"), params.httpParams)
        assertEquals(mapOf("h" to "1"), params.httpHeaders)
    }
}
