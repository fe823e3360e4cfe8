package unnamed

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PasswordRestoreService {
    /**
     * The answer's code: 0 done, 1 reset but the mail was not sent, 2 unknown login, 3 the e-mail
     * is not the login's.
     */
    @Headers("api-version: 12.0")
    @POST("/mobile/Account/RestorePassword")
    suspend fun restore(@Body request: PasswordRestoreRequest): ApiResponse<PasswordRestoreResponse>
}
