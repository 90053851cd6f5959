package ai.daltevik.http

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class RangeTest {
    @Test
    fun parsesBoundsAndBlankAsMinusOne() {
        assertEquals(Range("bytes", 7, 12), Range.fromString("bytes=7-12"))
        assertEquals(Range("bytes", 5, -1), Range.fromString("bytes=5-"))
        assertEquals(Range("bytes", -1, 500), Range.fromString("bytes=-500"))
    }

    @Test
    fun invalidOrWholeRangeGivesNull() {
        listOf("bytes 0-9", "bytes=5", "bytes=a-9", "bytes=0-").forEach { assertNull(Range.fromString(it), it) }
    }
}
