/*
 * Checks RangeContentResponseBuilder over a 100-byte body whose byte i holds the value i. respond
 * builds a response, drains its StreamingOutput entity and flattens the status, body and four
 * headers into one list. expected rebuilds that list, so a single assertEquals compares everything
 * at once.
 */
package ai.daltevik.http

import ai.daltevik.example.ByteArrayContentProvider
import java.io.ByteArrayOutputStream
import javax.ws.rs.core.StreamingOutput
import kotlin.test.Test
import kotlin.test.assertEquals

class RangeContentResponseBuilderTest {
    private val content = ByteArray(100) { it.toByte() }

    private fun respond(header: String?, maxAge: Int = 2592000): List<Any?> {
        val response = RangeContentResponseBuilder.create(header, ByteArrayContentProvider(content), maxAge).build()
        val body = ByteArrayOutputStream().also { (response.entity as StreamingOutput).write(it) }.toByteArray()
        return listOf(response.status, body.toList()) +
            listOf("Content-Range", "Content-Length", "Accept-Ranges", "Cache-Control").map(response::getHeaderString)
    }

    /**
     * Content-Length is the inclusive span, so start 10 and end 19 give 10; Accept-Ranges is
     * expected to be bytes even on 200 responses.
     */
    private fun expected(status: Int, start: Int, end: Int, contentRange: String?, cache: String = "public, max-age=2592000") =
        listOf(status, content.slice(start..end), contentRange, "${end - start + 1}", "bytes", cache)

    @Test
    fun satisfiableRangeGivesPartialContent() =
        listOf("bytes=10-19" to 19, "bytes=10-999" to 99, "bytes=10-" to 99).forEach { (header, end) ->
            assertEquals(expected(206, 10, end, "bytes 10-$end/100"), respond(header), header)
        }

    @Test
    fun missingInvalidOrOutOfBoundsRangeGivesWholeContent() = listOf(null, "bytes=x-9", "bytes=100-", "bytes=20-10").forEach {
        assertEquals(expected(200, 0, 99, null), respond(it), it)
    }

    @Test
    fun zeroMaxAgeGivesNoStore() = assertEquals(expected(200, 0, 99, null, "no-store"), respond(null, 0))
}
