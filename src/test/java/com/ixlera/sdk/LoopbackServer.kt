package com.ixlera.sdk

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * A small HTTP server on this machine's loopback address: answers each path with the JSON its
 * handler gives (with the status [status] gives, 200 unless told), and keeps every request it got.
 */
class LoopbackServer(
    private val status: (path: String) -> Int = { 200 },
    private val answer: (path: String, body: String) -> String,
) : AutoCloseable {

    data class Request(val path: String, val headers: Map<String, String>, val body: String)

    val requests: MutableList<Request> = Collections.synchronizedList(mutableListOf())

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = exchange.requestURI.path
            requests += Request(path, exchange.requestHeaders.mapValues { it.value.first() }, body)
            val response = answer(path, body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status(path), response.size.toLong())
            exchange.responseBody.use { it.write(response) }
        }
        start()
    }

    val baseUrl: String
        get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}/"

    override fun close() = server.stop(0)
}
