package unnamed

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/*
 * The mob cash sign-in as MobileCashAuthViewModel's sign-in (ChannelWork case 10) calls it: the
 * request, the use case's repository and its API, the storage of a request that signed in, and
 * the message the screen shows.
 */

/** Where the sign-in is made from. */
class Coordinates(val latitude: Double, val longitude: Double)

/** The mob cash login, password, place and EPOS code. */
class AuthRequest(val userName: String, val password: String, val coordinates: Coordinates, val code: Int)

/** The mob cash API: the sign-in answers with the session's cookie, or refuses. */
interface MobileCashApi {
    @POST("/mobile/MobileCash/Auth")
    suspend fun authorize(@Body request: AuthRequest): Response<ResponseBody>
}

/** Signs in; the answer's body, or empty when the server refuses. */
class MobileCashAuthRepository(private val api: MobileCashApi) {
    suspend fun authorize(request: AuthRequest): String = api.authorize(request).body()?.string().orEmpty()
}

class MobileCashAuthUseCase(@JvmField val repository: MobileCashAuthRepository)

/** Keeps the request that signed in, in the secure preferences. */
class MobileCashAuthStorage(private val preferences: SecurePreferences, private val gson: Gson) {
    fun save(request: AuthRequest) = preferences.putString2(KEY_REQUEST, gson.toJson(request))

    companion object {
        const val KEY_REQUEST = "MOBILE_CASH_AUTH_REQUEST"
    }
}

/** The sign-in's outcome for the screen's message host. */
class AuthResultMessage(val message: String)
