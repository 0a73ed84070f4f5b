// A small stand-in for the Panel Admin web API that the app reads, used by the tests and the start command.
// HTTPS on port 443 (run as root), key from stubs/panel.p12. panel.example and academy-panel.example
// both reach it (hosts file), so the Host header is ignored.
package com.zaltemex.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Serves GET requests over HTTPS from one server started at most once: a resource named by
 * lowercase letters in the query gives its JSON file, and other paths give files under the data
 * folder's media directory; anything else gets 404 with a failure JSON body.
 */
object PanelStubServer {
    private var server: HttpsServer? = null

    @Synchronized
    fun start() {
        if (server != null) return
        val pass = "stubpass".toCharArray()
        val ks = KeyStore.getInstance("PKCS12")
        File("stubs/panel.p12").inputStream().use { ks.load(it, pass) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(ks, pass)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(kmf.keyManagers, null, null)
        val s = HttpsServer.create(InetSocketAddress(443), 0)
        s.httpsConfigurator = HttpsConfigurator(ssl)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val data = File(System.getProperty("panel.stub.data", "stubs/data")).canonicalFile
        val path = ex.requestURI.path
        if (ex.requestMethod != "GET") return send(ex, 404, null, null)
        if (path == "/api/index.php") {
            val name = ex.requestURI.query?.split('&')?.firstOrNull { it.startsWith("resource=") }?.substring(9)
            val f = File(data, "$name.json")
            if (name == null || !name.matches(Regex("[a-z]+")) || !f.isFile) return send(ex, 404, null, null)
            return send(ex, 200, "application/json", f.readBytes())
        }
        val f = File(data, path.trimStart('/')).canonicalFile
        if (".." in path || !f.path.startsWith(File(data, "media").path + File.separator) || !f.isFile)
            return send(ex, 404, null, null)
        val type = when (f.extension.lowercase()) {
            "png" -> "image/png"
            "pdf" -> "application/pdf"
            else -> "application/octet-stream"
        }
        send(ex, 200, type, f.readBytes())
    }

    private fun send(ex: HttpExchange, code: Int, type: String?, body: ByteArray?) {
        val bytes = body ?: """{"success":false}""".toByteArray()
        ex.responseHeaders.set("Content-Type", type ?: "application/json")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
