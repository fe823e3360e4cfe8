package unnamed

class FetchListUseCase(
    private val repository: WepariRemoteSource,
    private val tokenProvider: AuthSession,
) {
    suspend operator fun invoke(): List<TournamentListDto> =
        repository
            .fetchSchedule(tokenProvider.getAuthorizationHeader())
            .toList()
}
