package com.dordenex.marketing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import javax.tools.ToolProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/**
 * The stub partner server (stubs/partner-server) for a test: compiled into target/stub-server when
 * needed, started on a free loopback port, and pointed at by the property partner.url, as
 * tools/start does. Each start seeds a fresh state. Its log is kept, for what a real server would
 * mail (the two-factor code, the new password).
 */
class StubPartnerServer private constructor(private val process: Process, val url: String) : AutoCloseable {

    val log = CopyOnWriteArrayList<String>()

    /** The last two-factor code the server "mailed" to login, waiting briefly for the log line. */
    fun twoFactorCode(login: String): String {
        repeat(50) {
            log.lastOrNull { it.startsWith("[2FA] code for $login: ") }?.let {
                return it.substringAfterLast(": ").trim()
            }
            Thread.sleep(20)
        }
        error("no two-factor code for $login in the server log")
    }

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

    fun get(path: String, authorization: String): String {
        val c = URL(url + path).openConnection() as HttpURLConnection
        c.setRequestProperty("api-version", "12.0")
        c.setRequestProperty("Authorization", authorization)
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** Holds the server still (SIGSTOP) until resumed, as a slow network would: the app's calls wait. */
    fun pause() = signal("STOP")

    fun resume() = signal("CONT")

    private fun signal(name: String) {
        ProcessBuilder("kill", "-$name", process.pid().toString()).start().waitFor()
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
            val url = "http://127.0.0.1:" + first.removePrefix("PORT=").trim()
            val server = StubPartnerServer(process, url)
            // Read all along, so the server never blocks on a full pipe.
            Thread { out.lineSequence().forEach { server.log += it } }.apply { isDaemon = true }.start()
            System.setProperty("partner.url", url)
            return server
        }
    }
}

/** Runs the main looper until condition holds (the app's calls to the stub server go off the main thread). */
fun waitFor(condition: () -> Boolean) {
    repeat(1500) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    error("condition not met")
}

/** The activity's compose root, found in its window's views (null until its content is set). */
fun Activity.composeRoot(): ViewRootForTest? {
    fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(window.decorView)
}

/**
 * The activity's node tagged tag, once drawn; the display is measured and laid out first, as a
 * frame would (Robolectric draws none, and a list places its rows only then).
 */
fun Activity.waitForTag(tag: String): SemanticsNode {
    fun node() = composeRoot()?.let { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }
    waitFor { node() != null }
    return node()!!
}

/** The activity's node showing text (a field shows its hint), once drawn (measured and laid out first, as waitForTag). */
fun Activity.waitForText(text: String): SemanticsNode {
    fun node() = composeRoot()?.let { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }
    waitFor { node() != null }
    return node()!!
}

/** A tap on the activity's node tagged tag. */
fun Activity.tap(tag: String) {
    waitForTag(tag).config[SemanticsActions.OnClick].action!!.invoke()
}

/** A tap on the activity's node showing text (a list's row, merged with its text). */
fun Activity.tapText(text: String) {
    waitForText(text).config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types value into the activity's text field that shows label (its label or hint). */
fun Activity.typeInto(label: String, value: String) {
    waitForText(label).config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    ShadowLooper.idleMainLooper()
}
