/*
 * Wraps three registration service calls: fetching a referral id, loading snippet items, and
 * submitting a registration. Each call passes the version string "12.0" to api.service and unwraps
 * the reply with extractValue. The payload is then mapped into domain models, with fixed defaults
 * filled in for missing values.
 */
package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationRefIdModel
import com.dordenex.auth.registration.domain.models.RegistrationStatusEnum

class RegistrationDataSource(
    private val sharedEventHolder: SharedEventHolder<*>,
    private val api: PasswordValidator,
    private val deviceInfo: DeviceInfo,
) {
    suspend fun fetchRegistrationRefId(refUrl: String): RegistrationRefIdModel {
        // An empty URL is sent as null, not as an empty string.
        val queryValue = refUrl.ifEmpty { null }
        val apiAnswers = api.service.getRegistration("12.0", queryValue)
        // A missing refId becomes -1.
        return apiAnswers.extractValue().refId.let { RegistrationRefIdModel(it ?: -1) }
    }

    suspend fun fetchRegistrationItems(): List<TranslationItem> {
        val dataWithEarningsFactorFormula = api.service.getSnippet("12.0")
        val response =
            dataWithEarningsFactorFormula.extractValue().getSnippet()?.map {
                // A missing name becomes "" and a missing id becomes 0. A null value throws
                // IllegalArgumentException, which fails the whole call.
                TranslationItem(
                    it.name ?: "",
                    it.id ?: 0L,
                    requireNotNull(it.value),
                )
            }
        // A null snippet list gives an empty list.
        return response ?: emptyList()
    }

    suspend fun submitRegistration(
        params: RegistrationParamsModel,
        websiteId: Int,
        rulesConfirm: String,
        promoId: Int,
    ): RegistrationStatusEnum {
        val deviceData = deviceInfo.androidId()
        // No messenger is sent when none was chosen or when its id is the -1 placeholder.
        val registrationMessenger =
            if (params.messenger == null || params.messenger.messengerId == -1) {
                null
            } else {
                RegistrationRequest.RegistrationMessengerRequest(
                    params.messenger.messengerId,
                    params.messenger.messengerAccount,
                )
            }

        // Without a payment type this sends id -1 and no fields. Each field entry is cast to
        // PaymentParamsFieldModel, so an entry of any other type throws ClassCastException.
        val paymentRequest =
            RegistrationRequest.RegistrationPaymentRequest(
                params.paymentType?.id ?: -1,
                params.paymentType?.fieldList.orEmpty().map { (it as PaymentParamsFieldModel).let { f -> RegistrationRequest.RegistrationFieldsRequest(f.fieldId, f.fieldValue) } },
            )
        // A promoId of -1 is sent as a null refId. rulesConfirm goes out as the device token and
        // websiteId as the vendor.
        val registrationRequest =
            RegistrationRequest(
                params.login,
                params.password,
                params.repeatPassword,
                params.firstName,
                params.lastName,
                params.email,
                registrationMessenger,
                params.phone.orEmpty(),
                params.preferredLanguageId.toInt(),
                params.countryId.toInt(),
                params.trafficSource,
                payment = paymentRequest,
                acceptRules = params.rulesConfirmation,
                refId = if (promoId == -1) null else promoId,
                registrationSource = params.registrationSource,
                mobileDeviceSettings = RegistrationRequest.RegistrationMobileDeviceRequest(
                    deviceNumber = deviceData,
                    deviceToken = rulesConfirm,
                    vendor = websiteId,
                ),
            )
        val response = api.service.postRegistration(registrationRequest, "12.0")
        // Only status 1 maps to SUCCESS. Any other status, including a missing one, gives ERROR.
        return if (response.extractValue().status == 1) RegistrationStatusEnum.SUCCESS else RegistrationStatusEnum.ERROR
    }
}
