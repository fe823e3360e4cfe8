package unnamed

/**
 * The partner API's base URLs. Both come from the setting AppConfig.mainEndPoint.
 */
object Urls {
    /** The base for calls made without a signed-in session (login, token refresh). */
    @JvmStatic
    fun getChampUnauthorizeBaseUrl(): String = AppConfig.mainEndPoint + "/"

    /** The base for the signed-in partner calls. */
    @JvmStatic
    fun getBaseUrl(): String = AppConfig.mainEndPoint + "/"
}
