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
        return UserInfo(user.id ?: 0, user.login ?: "").also { cached = token to it }
    }
}

data class UserInfo(val userId: Int, val login: String)
