package unnamed

/**
 * The signed-in user for the starter (StarterViewModel): the partner's account, loaded from the
 * server by the app's UserInfoUseCase (which keeps it), whose failures (no connection, a session the
 * server refuses) end the load. A signed-out start has no user to load.
 */
class UserInteractor(private val fileStore: FileStore, private val userInfo: Lazy<UserInfoUseCase>) {
    suspend fun initialize() = Unit

    suspend fun loadUser() {
        if (fileStore.isAuthorized()) userInfo.value.load(forceRefresh = true)
    }
}
