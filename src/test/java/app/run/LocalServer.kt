package app.run

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * An HTTP server on this machine's loopback address for the app's remote addresses in a run or a
 * test: each path answers with its body (text or bytes); any other path answers 404.
 */
class LocalServer(private val bodies: Map<String, Any>) : AutoCloseable {
    /** The request headers received, in order. */
    val requestHeaders = java.util.concurrent.CopyOnWriteArrayList<com.sun.net.httpserver.Headers>()
    /** The paths requested, in order. */
    val requestedPaths = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requestHeaders.add(exchange.requestHeaders)
            requestedPaths.add(exchange.requestURI.path)
            val body = bodies[exchange.requestURI.path].let { it as? ByteArray ?: it?.toString()?.toByteArray() }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }

    fun url(path: String) = "http://localhost:${server.address.port}$path"

    override fun close() = server.stop(0)
}
