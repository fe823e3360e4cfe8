package unnamed

import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.marketing.StubPartnerServer
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET

/**
 * The network core: calls go to the host that the partner.url setting names, the result is read
 * from the API's answer, and a field error (code 600) becomes a ValidationException; an expired
 * access token is refreshed and the call sent again.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCoreTest {
    interface Probe {
        @GET("/probe/ok")
        suspend fun ok(): ApiResponse<String>

        @GET("/probe/invalid")
        suspend fun invalid(): ApiResponse<String>
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var previous: String? = null

    @Before
    fun start() {
        server.createContext("/probe/") { exchange ->
            val (status, body) = if (exchange.requestURI.path.endsWith("ok")) {
                200 to """{"code":0,"detailedCode":null,"result":"${exchange.requestHeaders.getFirst("api-version")}"}"""
            } else {
                400 to """{"code":600,"detailedCode":"VALIDATION_ERROR","result":{"message":"Bad login","errors":{"login":["Bad login","Too short"]}}}"""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        previous = System.setProperty("partner.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        if (previous == null) System.clearProperty("partner.url") else System.setProperty("partner.url", previous!!)
    }

    @Test
    fun callsGoToTheConfiguredHostAndFieldErrorsAreThrown() = runBlocking {
        // The base given here names another host; HostInterceptor sends the call to the setting.
        val api = createApi<Probe>("http://partner.invalid/", Gson())
        assertEquals("12.0", api.ok().extractValue())
        try {
            api.invalid()
            fail("a field error is thrown")
        } catch (e: ValidationException) {
            assertEquals(mapOf(ServerErrorField.LOGIN to "Bad login"), e.errorMap)
        }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallSentAgain() = runBlocking<Unit> {
        StubPartnerServer.start().use { server ->
            val body = server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner123!"}""")
            val refresh = Regex("\"refreshToken\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
            val tokens = GlobalContext.get().get<AuthStorage>().preferences
            tokens.putString2("AUTH_TOKEN", "expired")
            tokens.putString2("REFRESH_TOKEN", refresh)
            // The server answers the stale token with 401; the app's client refreshes it once for
            // the calls made together (the refresh token is good for one use) and sends them again;
            // more calls than OkHttp runs at once for a host must not wait forever on the refresh.
            val user = GlobalContext.get().get<UserInfoUseCase>()
            val logins = withTimeout(30_000) { (1..6).map { async(Dispatchers.IO) { user.load(true).login } }.awaitAll() }
            assertEquals(List(6) { "partner" }, logins)
            assertNotEquals("expired", tokens.getString2("AUTH_TOKEN", ""))
        }
    }
}
