package unnamed

/**
 * Changes the partner's password; the server answers with the tokens of a new session.
 */
class SessionUseCase(private val repository: SessionRepository) {

    suspend fun refresh(refreshHeader: String, params: EditPasswordParamsModel): AuthTokenModel {
        val request = EditPasswordRequest(params.oldPassword, params.newPassword, params.repeatPassword)
        return repository.api.editPartnerPass(refreshHeader, request).extractValue().toEntity()
    }
}
