package unnamed

/**
 * The signed-in partner's account (PartnerApi.editAccount), loaded once a session and kept; the
 * report exports write its id as the affiliate id.
 */
class UserInfoUseCase(
    private val api: PartnerApi,
    private val session: AuthSession
) {
    // The account with the session it was loaded for: a new login (another partner) loads its own.
    private var cached: Pair<String, UserInfo>? = null

    suspend fun load(forceRefresh: Boolean): UserInfo {
        val token = session.getAuthorizationHeader()
        val known = cached
        if (known != null && known.first == token && !forceRefresh) return known.second
        val user = api.editAccount(token, "12.0").data!!
        return UserInfo(user.id ?: 0, user.login ?: "", user.firstName.orEmpty(), user.lastName.orEmpty()).also { cached = token to it }
    }
}

/** The partner's id and login, and the name the dashboard header of SuspendTask kind 4 shows. */
data class UserInfo(val userId: Int, val login: String, val firstName: String = "", val lastName: String = "")
