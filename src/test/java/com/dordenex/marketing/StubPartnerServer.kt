package com.dordenex.marketing

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.tools.ToolProvider

/**
 * The stub partner server (stubs/partner-server) for a test: compiled into target/stub-server when
 * needed, started on a free loopback port, and pointed at by the property partner.url, as
 * tools/start does. Each start seeds a fresh state.
 */
class StubPartnerServer private constructor(private val process: Process, val url: String) : AutoCloseable {

    /** Logs in as a seed account and answers "Bearer <access token>". */
    fun bearer(login: String = "partner", password: String = "Partner123!"): String {
        val body = post("/mobile/Auth/Login", """{"login":"$login","password":"$password"}""")
        val token = Regex("\"accessToken\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        return "Bearer $token"
    }

    fun post(path: String, json: String, authorization: String? = null): String {
        val c = URL(url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("api-version", "12.0")
        if (authorization != null) c.setRequestProperty("Authorization", authorization)
        c.outputStream.use { it.write(json.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().use { it.readText() }
    }

    override fun close() {
        process.destroy()
        process.waitFor()
    }

    companion object {
        fun start(): StubPartnerServer {
            val classes = File("target/stub-server")
            if (!File(classes, "partnerstub/PartnerServer.class").exists()) {
                classes.mkdirs()
                val sources = File("stubs/partner-server").walk().filter { it.name.endsWith(".java") }.map { it.path }
                val rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.path, *sources.toList().toTypedArray())
                check(rc == 0) { "the stub server did not compile" }
            }
            val java = File(System.getProperty("java.home"), "bin/java").path
            val process = ProcessBuilder(java, "-cp", classes.path, "partnerstub.PartnerServer", "--port", "0",
                "--seed", "stubs/partner-server/seed.json")
                .redirectErrorStream(true)
                .start()
            val out = BufferedReader(InputStreamReader(process.inputStream))
            val first = out.readLine() ?: error("the stub server did not start")
            check(first.startsWith("PORT=")) { first }
            // The log is drained so the server never blocks on a full pipe.
            Thread { out.lineSequence().forEach { } }.apply { isDaemon = true }.start()
            val url = "http://127.0.0.1:" + first.removePrefix("PORT=").trim()
            System.setProperty("partner.url", url)
            return StubPartnerServer(process, url)
        }
    }
}
