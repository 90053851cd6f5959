/*
 * Byte source of known size, streamed whole or read by range.
 */
package ai.daltevik.http

import java.io.OutputStream

interface ContentProvider {
    val size: Int
    fun read(output: OutputStream)
    fun read(range: Range): ByteArray
}
