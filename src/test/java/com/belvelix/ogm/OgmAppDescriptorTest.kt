/*
 * Checks AppDescriptor's builder validation and its round trip through ProtobufWriter and
 * ProtobufReader.
 */
package com.belvelix.ogm

import com.belvelix.ogm.util.ProtobufReader
import com.belvelix.ogm.util.ProtobufWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class OgmAppDescriptorTest {

    @Test
    fun roundTripSkipsUnknownTagsAndKeepsLastValue() {
        val app = AppDescriptor.ofBuilder().storeId("store").bundle("a.b").version("1.2").name("Ä app")
            .processName("a.b:x").processId(-5).userId(10).installerBundle("inst").build()
        // Tag 2 is written here first, and app later writes the same tag, so the later value must
        // win. Tags 77 and 600 are not read back, so mergeFrom must skip them.
        val w = ProtobufWriter().writeUtf8(2, "old").writeUtf8(77, "junk").writeInt(600, -1)
        app.writeTo(w)
        w.writeUnsignedInt(9999, 3)
        val back = AppDescriptor.ofBuilder().build().mergeFrom(ProtobufReader(w.toByteArray()))
        assertEquals(app, back)
        assertEquals(-5, back.processId())
        // Merging an empty buffer must leave every field as it was.
        assertEquals(app, app.mergeFrom(ProtobufReader(ByteArray(0))))
    }

    @Test
    fun builderNamesMissingPropertiesAndRejectsNull() {
        // The message lists only the unset properties, in a fixed order; storeId and processId are
        // missing from it because they were set.
        val e = assertThrows(IllegalStateException::class.java) { BuilderImpl().storeId("s").processId(1).build() }
        assertEquals("Missing required properties: bundle version name installerBundle processName userId", e.message)
        val n = assertThrows(NullPointerException::class.java) { AppDescriptor.ofBuilder().name(null) }
        assertEquals("Null name", n.message)
    }
}
