/*
 * Builds a JAX-RS response that serves either one byte range as 206 Partial Content or the whole
 * content as 200, with range and caching headers.
 */
package ai.daltevik.http

import ai.daltevik.util.LoggerDelegate
import javax.ws.rs.core.Response
import javax.ws.rs.core.StreamingOutput

object RangeContentResponseBuilder {

    private val logger by LoggerDelegate()

    fun create(rangeHeader: String?, contentProvider: ContentProvider, maxAge: Int = 2592000): Response.ResponseBuilder {
        // Invalid or out-of-bounds ranges become null and fall back to the full response; size
        // 1000 with bytes=500-2000 clamps to 500-999.
        val range = rangeHeader?.let { Range.fromString(it) }?.let { withinSize(it, contentProvider.size) }
        logger.info("Creating response builder from range $range")
        return if (range != null) {
            // The partial body is read before the response is built; the full body streams only
            // when the entity is written.
            val bytes = contentProvider.read(range)
            // Content-Range end is inclusive
            Response.status(Response.Status.PARTIAL_CONTENT).entity(StreamingOutput { output ->
                output.write(bytes)
            }).header("Content-Range", "bytes ${range.startIndex}-${range.startIndex + bytes.size - 1}/${contentProvider.size}")
                .header("Content-Length", bytes.size)
        } else {
            Response.ok(StreamingOutput { output ->
                contentProvider.read(output)
            }).header("Content-Length", contentProvider.size)
        }
            .header("Accept-Ranges", "bytes")
            .header("Cache-Control", if (maxAge > 0) "public, max-age=$maxAge" else "no-store")
    }

    /**
     * Rejects starts outside the content and ends before the start; keeps an open end of -1 and
     * clamps a too-large end.
     */
    private fun withinSize(range: Range, size: Int): Range? = when {
        range.startIndex < 0 || range.startIndex >= size -> null
        range.endIndex >= 0 && range.endIndex < range.startIndex -> null
        range.endIndex >= size -> range.copy(endIndex = size - 1)
        else -> range
    }

}
