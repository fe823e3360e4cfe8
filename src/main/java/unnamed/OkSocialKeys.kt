package unnamed

/**
 * The OK (Odnoklassniki) key set as the keys library gives it: application id, key and redirect
 * URL, held exactly as given.
 */
data class OkSocialKeys(
    val id: String,
    val key: String,
    val redirectUrl: String,
)
