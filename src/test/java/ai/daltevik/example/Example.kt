/*
 * Example server that streams one file's bytes with byte-range support. main loads the file named
 * by the first argument fully into memory and registers a Jersey resource on the JDK HTTP server.
 * Each GET hands the Range header and the provider to RangeContentResponseBuilder.
 */
package ai.daltevik.example

import ai.daltevik.http.ContentProvider
import ai.daltevik.http.Range
import ai.daltevik.http.RangeContentResponseBuilder
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory
import org.glassfish.jersey.server.ResourceConfig
import java.io.File
import java.io.OutputStream
import java.net.URI
import javax.ws.rs.GET
import javax.ws.rs.HeaderParam
import javax.ws.rs.Path

class ByteArrayContentProvider(private val bytes: ByteArray) : ContentProvider {
    override val size get() = bytes.size
    override fun read(output: OutputStream) = output.write(bytes)
    /**
     * A negative endIndex reads to the last byte; otherwise endIndex is inclusive, so 10-19 copies
     * ten bytes.
     */
    override fun read(range: Range) =
        bytes.copyOfRange(range.startIndex, if (range.endIndex < 0) bytes.size else range.endIndex + 1)
}

@Path("/")
class FileResource(private val provider: ContentProvider) {
    @GET
    fun get(@HeaderParam("Range") range: String?) = RangeContentResponseBuilder.create(range, provider).build()
}

fun main(args: Array<String>) {
    val uri = URI("http://localhost:8080/")
    JdkHttpServerFactory.createHttpServer(uri, ResourceConfig().register(FileResource(ByteArrayContentProvider(File(args[0]).readBytes()))))
    println("Serving ${args[0]} at $uri")
}
