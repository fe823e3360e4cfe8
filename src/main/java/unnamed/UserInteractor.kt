package unnamed

/**
 * The signed-in user for the starter (StarterViewModel): the session stored on this device. A
 * signed-out start has no user to load.
 */
class UserInteractor(private val fileStore: FileStore) {
    suspend fun initialize() = Unit

    suspend fun loadUser(): Boolean = fileStore.isAuthorized()
}
