/*
 * Declares the push settings calls as Retrofit suspend functions. Retrofit builds each request
 * from the annotations when a coroutine calls the method, and decodes the reply into ApiResponse2
 * with the payload type each method names. Every call carries the same two headers, and each POST
 * sends its request object as the body. Paths start with a slash, so they resolve against the base
 * URL's host, dropping any path the base URL has.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Push settings requests of PushSettingsRepository: the first argument is the Authorization
 * header, the second the api-version header.
 */
interface PushSettingsApi {
    /**
     * Changes one setting, while UpdatePushSettings below sends the whole list; the reply's
     * payload is left untyped.
     */
    @POST("/mobile/Push/UpdatePushSetting")
    suspend fun updatePushSetting(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: ChangeReceiveNotificationsRequest
    ): ApiResponse2<Any?>

    @POST("/mobile/Push/UpdatePushSettings")
    suspend fun updatePushSettings(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: PushSettingsRequest
    ): ApiResponse2<Any?>

    @GET("/mobile/Push/GetPushTypes")
    suspend fun getPushTypes(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<List<PushTypeResponse>>

    /**
     * Same element type as GetPushTypes, so both lists map through
     * PushTypeResponse.toPushTypeModel.
     */
    @GET("/mobile/Push/GetSubscribedPushTypes")
    suspend fun getSubscribedPushTypes(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String
    ): ApiResponse2<List<PushTypeResponse>>

    /**
     * The only call with a query parameter: Retrofit appends deviceNumber to the URL, URL-encoded.
     */
    @GET("/mobile/Push/GetLimitStatus")
    suspend fun getLimitStatus(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Query("deviceNumber") deviceNumber: String
    ): ApiResponse2<LimitStatusResponse>

    @POST("/mobile/Push/UpdateDeliverySchedule")
    suspend fun updateDeliverySchedule(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: RegisterUserDeviceRequest
    ): ApiResponse2<Any?>

    @POST("/mobile/Push/GetPreference")
    suspend fun getPreference(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: PreferenceRequest
    ): ApiResponse2<Any?>

    @POST("/mobile/Push/RegisterDevice")
    suspend fun registerDevice(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: DeviceRegistrationRequest
    ): ApiResponse2<Any?>

    /**
     * The only call whose payload is a string map; the others return untyped payloads or push type
     * data.
     */
    @POST("/mobile/Push/SendTestPush")
    suspend fun sendTestPush(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String,
        @Body request: SendTestPushRequest
    ): ApiResponse2<Map<String, String>>
}
