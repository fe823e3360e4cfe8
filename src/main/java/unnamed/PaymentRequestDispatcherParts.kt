package unnamed

import com.google.gson.annotations.SerializedName

/*
 * What PaymentRequestDispatcher and BearerTokenRequester call, joined to the build's classes. The
 * dispatcher is the first commit's sign-in gateway over ServiceLocatorHolder's TwoFactorApi (not a
 * payment one): requestWithId(bearer, code) confirms the two-factor code, and BearerTokenRequester
 * saves the session it answers with and tells the app's event hub (HeaderKeys).
 */

/** The app's event hub, to which the gateway posts (dispatchEvent). */
typealias EventBus = ConnectionObserver

val ConnectionObserver.eventHandler: ConnectionObserver get() = handler

/** The session the sign-in calls answer with. */
typealias PaymentResultEntity = AuthTokenModel

/** The two-factor code's body. */
typealias IdRequestBody = TwoFactorCodeRequest

/** confirmTwoFactor as the gateway calls it: the Authorization header, the api version, the code's body. */
suspend fun TwoFactorApi.sendWithId(authorization: String, apiVersion: String, body: TwoFactorCodeRequest): ApiResponse<AuthTokenResponse2> =
    confirmTwoFactor(authorization, body, apiVersion)

/** The session of a sign-in answer; a token or expiry the answer lacks is empty (0). */
fun AuthTokenResponse2.toEntity(): AuthTokenModel = AuthTokenModel(
    id.orEmpty(),
    accessToken.orEmpty(),
    accessExpiresTimeIn ?: 0L,
    refreshToken.orEmpty(),
    refreshExpiresTimeIn ?: 0L,
    twoFaAuthToken.orEmpty(),
    twoFaAuthExpiresIn ?: 0L
)

/** The token BearerTokenRequester confirms the code with: the login answer's two-factor token. */
val AuthStorage.accessToken: String get() = twoFaAuthToken.orEmpty()

/**
 * The body of the gateway's sign-in without Authorization (TwoFactorApi.sendWithParams, on the
 * partner API's Login). (a guess: no sign-in of the tree or the partner API takes three strings;
 * the first two are taken for the login and the password Login reads, the third is sent as
 * "extra", which the server does not read.)
 */
class RequestBody(
    @SerializedName("login") private val login: String,
    @SerializedName("password") private val password: String,
    @SerializedName("extra") private val extra: String,
)
