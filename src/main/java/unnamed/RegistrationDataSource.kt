package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationRefIdModel
import com.dordenex.auth.registration.domain.models.RegistrationStatusEnum

class RegistrationDataSource(
    private val sharedEventHolder: SharedEventHolder,
    private val api: PasswordValidator,
    private val deviceInfo: DeviceInfo,
) {
    suspend fun fetchRegistrationRefId(refUrl: String): RegistrationRefIdModel {
        val queryValue = refUrl.ifEmpty { null }
        val apiAnswers = api.service.getRegistration("12.0", queryValue)
        return apiAnswers.extractValue().refId.let { RegistrationRefIdModel(it ?: -1) }
    }

    suspend fun fetchRegistrationItems(): List<TranslationItem> {
        val dataWithEarningsFactorFormula = api.service.getSnippet("12.0")
        val response =
            dataWithEarningsFactorFormula.extractValue().snippet?.map {
                TranslationItem(
                    it.name ?: "",
                    it.id ?: 0L,
                    requireNotNull(it.value),
                )
            }
        return response ?: emptyList()
    }

    suspend fun submitRegistration(
        params: RegistrationParamsModel,
        websiteId: Int,
        rulesConfirm: String,
        promoId: Int,
    ): RegistrationStatusEnum {
        val deviceData = deviceInfo.getDeviceData()
        val registrationMessenger =
            if (params.messenger.messengerId == -1) {
                null
            } else {
                RegistrationRequest.RegistrationMessengerRequest(
                    params.messenger.messengerId,
                    params.messenger.messengerAccount,
                )
            }

        val paymentRequest =
            RegistrationRequest.RegistrationPayment(
                params.payment.paymentMethod,
                params.payment.fields.map { RegistrationRequest.RegistrationFields(it.formFieldId, it.fieldName) },
            )
        val registrationRequest =
            RegistrationRequest(
                params.login,
                params.password,
                params.repeatPassword,
                params.firstName,
                params.lastName,
                params.email,
                registrationMessenger,
                params.phone,
                params.preferredLanguageId.toInt(),
                params.countryId.toInt(),
                params.trafficSource,
                paymentRequest,
                params.rulesConfirmation,
                if (promoId == -1) null else promoId,
                params.registrationSource,
                RegistrationRequest.RegistrationMobileDeviceRequestData(
                    websiteId,
                    deviceData,
                    rulesConfirm,
                ),
            )
        val response = api.service.postRegistration(registrationRequest, "12.0")
        return if (response.extractValue().status == 1) RegistrationStatusEnum.SUCCESS else RegistrationStatusEnum.ERROR
    }
}
