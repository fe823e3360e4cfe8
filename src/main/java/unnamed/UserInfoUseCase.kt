package unnamed

/**
 * The signed-in partner's account (PartnerApi.editAccount), loaded once and kept; the report
 * exports write its id as the affiliate id.
 */
class UserInfoUseCase(
    private val api: PartnerApi,
    private val session: AuthSession
) {
    private var cached: UserInfo? = null

    suspend fun load(forceRefresh: Boolean): UserInfo {
        val known = cached
        if (known != null && !forceRefresh) return known
        val user = api.editAccount(session.getAuthorizationHeader(), "12.0").data!!
        return UserInfo(user.id ?: 0, user.login ?: "").also { cached = it }
    }
}

data class UserInfo(val userId: Int, val login: String)
