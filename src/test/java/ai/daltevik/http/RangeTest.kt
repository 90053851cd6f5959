/*
 * Checks Range.fromString: -1 stands for an omitted start or end, and headers that lack = or a
 * dash, or hold non-digits, give null.
 */
package ai.daltevik.http

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RangeTest {
    @Test
    fun fromString() {
        assertEquals(
            listOf(Range("bytes", 7, 12), Range("bytes", 5, -1), Range("bytes", -1, 500)),
            listOf("bytes=7-12", "bytes=5-", "bytes=-500").map(Range::fromString)
        )
        listOf("bytes 0-9", "bytes=5", "bytes=a-9", "bytes=0-").forEach { assertNull(Range.fromString(it), it) }
    }
}
