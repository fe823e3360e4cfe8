package unnamed

/**
 * Whether the user is signed in: an access token is stored.
 */
class FileStore(private val storage: AuthStorage) {
    fun isAuthorized(): Boolean = storage.preferences.getString2("AUTH_TOKEN", "").isNotEmpty()
}
