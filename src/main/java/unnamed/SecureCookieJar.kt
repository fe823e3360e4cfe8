/*
 * Keeps okhttp cookies in a map keyed by name, domain, path and the secure and host-only flags,
 * and mirrors the persistent ones to secure preferences as one JSON list. The map is filled from
 * storage on the first save, load or eviction call. A change that needs writing emits on a shared
 * flow, and the coroutine launched in the constructor collects it on the IO dispatcher and
 * rewrites the whole stored list. Reads and writes of the map lock on the map itself.
 */
package unnamed

import android.util.Log
import com.dordenex.mobcashe.impl.data.cookie.CookieMappers
import com.dordenex.mobcashe.impl.data.cookie.CookieModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.CookieJar

/**
 * okhttp's cookie jar of the mob cash client (its requests go through ApiResponseInterceptor's
 * cookie mode): persistent cookies are kept in the secure preferences. The crash reporter is built
 * on the first failure it reports (Crashlytics wants Firebase set up).
 */
class SecureCookieJar(
    internal val storage: SecurePreferences,
    private val serializer: CookieSerializer,
    internal val exceptionReporter: Lazy<CrashReporter>,
    scope: CoroutineScope
) : CookieJar {

    /**
     * One replay slot with DROP_OLDEST means tryEmit never fails; signals raised during a write
     * collapse into one, which loses nothing since each write reads the whole map.
     */
    internal val changes = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Volatile so that the unlocked early return in loadCookies sees a flag set by another thread.
     */
    @Volatile
    private var loaded = false
    internal val cookies = HashMap<String, HttpCookieRecord>()

    init {
        scope.launch(Dispatchers.IO) {
            changes.collect { persistCookies(this@SecureCookieJar) }
        }
    }

    private fun loadCookies() {
        if (loaded) return

        // A missing key reads as empty and counts as nothing stored.
        val jsonString = storage.getString2(KEY_COOKIES_JSON, "")
        if (jsonString.isEmpty()) {
            loaded = true
            return
        }

        try {
            @Suppress("UNCHECKED_CAST")
            val list = serializer.deserialize(
                ListStrategy(CookieModel.serializer()),
                jsonString
            ) as List<CookieModel>
            val now = System.currentTimeMillis()
            synchronized(cookies) {
                // Checked again under the lock: if another thread finished loading in the
                // meantime, stopping here keeps stored cookies from overwriting entries added
                // since then.
                if (loaded) return
                list.forEach { model ->
                    val cookie = CookieMappers.toCookie(model)
                    // Cookies that expired while stored are skipped; storage keeps them until the
                    // next write.
                    if (cookie.expiresAt > now) {
                        cookies[cookieKey(cookie)] = cookie
                    }
                }
                loaded = true
            }
        } catch (e: Exception) {
            Log.e("SecureCookieJar", "Failed to parse cookies", e)
            // The unreadable value is dropped and the jar counts as loaded, so later calls start
            // empty instead of parsing again.
            storage.remove2(KEY_COOKIES_JSON)
            loaded = true
            exceptionReporter.value.reportException(e)
        }
    }

    override fun saveFromResponse(request: CookieRequest, list: List<HttpCookieRecord>) {
        loadCookies()

        val now = System.currentTimeMillis()
        var dirty = false

        synchronized(cookies) {
            for (cookie in list) {
                val key = cookieKey(cookie)

                // An already-expired cookie acts as a deletion; only removing an existing entry
                // needs a write.
                if (cookie.expiresAt <= now) {
                    if (cookies.remove(key) != null) dirty = true
                } else {
                    cookies[key] = cookie
                    // Session cookies stay in memory but don't force a write, since persistCookies
                    // stores persistent ones only.
                    if (cookie.persistent) dirty = true
                }
            }
        }

        if (dirty) {
            changes.tryEmit(Unit)
        }
    }

    override fun loadForRequest(request: CookieRequest): List<HttpCookieRecord> {
        loadCookies()

        val matches = ArrayList<HttpCookieRecord>()
        val now = System.currentTimeMillis()
        var dirty = false

        synchronized(cookies) {
            val iterator = cookies.entries.iterator()
            while (iterator.hasNext()) {
                // Expired entries are swept out while matching, so none is ever returned for a
                // request.
                val (_, cookie) = iterator.next()
                if (cookie.expiresAt <= now) {
                    iterator.remove()
                    dirty = true
                } else if (cookie.matches(request)) {
                    matches.add(cookie)
                }
            }
        }

        if (dirty) changes.tryEmit(Unit)

        return matches
    }

    suspend fun evictExpired() {
        withContext(Dispatchers.IO) {
            loadCookies()
            val now = System.currentTimeMillis()
            var dirty = false

            synchronized(cookies) {
                val iterator = cookies.entries.iterator()
                while (iterator.hasNext()) {
                    val (_, cookie) = iterator.next()
                    if (cookie.expiresAt <= now) {
                        iterator.remove()
                        dirty = true
                    }
                }
            }

            if (dirty) changes.tryEmit(Unit)
        }
    }

    companion object {
        private const val KEY_COOKIES_JSON = "SECURE_PERSISTENT_COOKIES_JSON"

        private fun cookieKey(c: HttpCookieRecord): String {
            // A cookie named sid with domain d, path /, secure and not host-only gives
            // sid|d|/|true|false; a cookie equal in all five fields replaces the old entry.
            return "${c.name}|${c.domain}|${c.path}|${c.secure}|${c.hostOnly}"
        }

        internal fun persistCookies(jar: SecureCookieJar) {
            // A snapshot is taken under the lock; serializing and storing happen outside it.
            val persistent = synchronized(jar.cookies) {
                jar.cookies.values
                    .filter { it.persistent }
                    .map { cookie ->
                        CookieModel(
                            cookie.name,
                            cookie.value,
                            cookie.expiresAt,
                            cookie.domain,
                            cookie.path,
                            cookie.secure,
                            cookie.httpOnly,
                            cookie.hostOnly,
                            cookie.persistent
                        )
                    }
            }

            // When no persistent cookies remain the key is removed, and loadCookies then reads it
            // as empty.
            if (persistent.isNotEmpty()) {
                val jsonString = jar.serializer.serialize(
                    ListStrategy(CookieModel.serializer()),
                    persistent
                )
                jar.storage.putString2(KEY_COOKIES_JSON, jsonString)
            } else {
                jar.storage.remove2(KEY_COOKIES_JSON)
            }
        }
    }
}
