/*
 * Declares Retrofit suspend endpoints for reading, enabling and disabling authenticator-based
 * sign-in. Every call sends the token in the Authorization header plus an api-version header, and
 * wraps its result in ApiResponse2.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.POST

public interface GoogleAuthenticatorApi {
    /**
     * The GET and the enabling POST share one path: the GET returns ClientBarCodeInfo, while the
     * POST sends an EnableAuthenticatorRequest body.
     */
    @GET(value = "/mobile/Manage/EnableGoogleAuthenticator")
    public suspend fun getGoogleAuthenticatorState(
        @retrofit2.http.Header(value = "Authorization")
        token: String,
        @retrofit2.http.Header(value = "api-version")
        apiVersion: String
    ): ApiResponse2<ClientBarCodeInfo>

    @POST(value = "/mobile/Manage/EnableGoogleAuthenticator")
    public suspend fun enableGoogleAuthenticator(
        @retrofit2.http.Header(value = "Authorization")
        token: String,
        @retrofit2.http.Header(value = "api-version")
        apiVersion: String,
        @retrofit2.http.Body
        enableGoogleAuthenticatorRequest: EnableAuthenticatorRequest
    ): ApiResponse2<EnableAuthenticatorResponse>

    /**
     * Disabling uses its own path and returns a plain String payload.
     */
    @POST(value = "/mobile/Manage/DisableGoogleAuthenticator")
    public suspend fun disableGoogleAuthenticator(
        @retrofit2.http.Header(value = "Authorization")
        token: String,
        @retrofit2.http.Header(value = "api-version")
        apiVersion: String,
        @retrofit2.http.Body
        disableGoogleAuthenticatorRequest: DisableGoogleAuthenticatorRequest
    ): ApiResponse2<String>
}
