package unnamed

/**
 * The Discord key set as the keys library gives it: client id and callback URL, held exactly as
 * given.
 */
data class DiscordKeys(
    val clientId: String,
    val callbackUrl: String,
)
