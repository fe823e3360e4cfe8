/*
 * Both calls read the session's authorization header anew and pass it to the push settings
 * repository. fetchStatus turns the stored preference into a status. sendTestNotification returns
 * the repository's result unchanged.
 */
package unnamed

import com.dordenex.settings.api.domain.model.PushSubscriptionStatusEnum

class PushSubscriptionStatusUseCase(
    private val pushStatusRepository: PushSettingsRepository,
    private val authorizedUserModelRepositoryInterface: AuthSession
) {

    suspend fun fetchStatus(applicationId: Int): PushSubscriptionStatusEnum {
        val token = authorizedUserModelRepositoryInterface.getAuthorizationHeader()
        val status = pushStatusRepository.getPreference(applicationId, token)
        // Only a value of 1 maps to OK; 0, -1 or any other value gives ERROR.
        return if (status == 1) {
            PushSubscriptionStatusEnum.OK
        } else {
            PushSubscriptionStatusEnum.ERROR
        }
    }

    /**
     * Asks the server to send this account a test push of the given type.
     */
    suspend fun sendTestNotification(type: Int): Any? {
        val token = authorizedUserModelRepositoryInterface.getAuthorizationHeader()
        return pushStatusRepository.sendTestPush(token, type)
    }
}
