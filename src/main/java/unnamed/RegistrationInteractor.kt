/*
 * Registers a user: it normalizes the phone, fetches a token for the current source, resolves a
 * referral id from stored preferences and submits all of it, returning the registration status.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationRefIdModel
import com.dordenex.auth.registration.domain.models.RegistrationStatusEnum

class RegistrationInteractor(
    private val registerWithReferral: RegistrationDataSource,
    private val sessionRepository: PushTokenSource,
    private val siteIdProvider: SourceWrapper,
    private val refIdRepository: ValueHolder,
    private val preferencesProvider: ReferralStorage
) {

    suspend operator fun invoke(enrollment: RegistrationParamsModel): RegistrationStatusEnum {
        // A null phone becomes empty. Example: "+7 (900) 123-45-67" becomes "+79001234567".
        val clearedPhone = enrollment.phone.orEmpty()
            .replace("-", "")
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")

        val clearedEnrollment = enrollment.copy(phone = clearedPhone)

        val captchaToken = sessionRepository.load(siteIdProvider.source.current())

        val currentSiteId = siteIdProvider.source.current().value

        val referralStorage = preferencesProvider
        val preferences = referralStorage.preferences

        // Any exception while reading or restoring yields ReferralModel(null), so registration
        // still proceeds with an empty referral id.
        val referralData: ReferralModel = try {
            val prefsRefId = ReferralModel(preferences.getString2("REFERRAL_KEY", ""))
            val refId = prefsRefId.refId()

            // An empty stored referral is restored once and read again.
            if (refId.isNullOrEmpty()) {
                // restore() runs at most once per call; a value still empty after it is passed on
                // as is.
                referralStorage.restore()
                val retryPrefsRefId = ReferralModel(preferences.getString2("REFERRAL_KEY", ""))
                retryPrefsRefId
            } else {
                prefsRefId
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ReferralModel(null)
        }

        val referralId = referralData.refId() ?: ""

        // An empty referralId is still sent here, and registration receives this result's refId.
        val refIdModel: RegistrationRefIdModel = refIdRepository.value.fetchRegistrationRefId(referralId)

        return registerWithReferral.submitRegistration(
            clearedEnrollment,
            currentSiteId,
            captchaToken,
            refIdModel.refId
        )
    }
}
