package com.dordenex.auth

import com.dordenex.marketing.StubPartnerServer
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.registration.domain.models.RegistrationStatusEnum
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DeviceInfo
import unnamed.Messenger2
import unnamed.PasswordValidator
import unnamed.PaymentParamsFieldModel
import unnamed.PaymentParamsModel
import unnamed.RegistrationDataSource
import unnamed.RegistrationParamsModel
import unnamed.SharedEventHolder
import unnamed.Urls
import unnamed.createApi

/**
 * Registration against the stub partner server: the referral id of a tag, the form's snippets, a
 * new account, and the server's field errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationDataTest {

    private lateinit var server: StubPartnerServer
    private lateinit var source: RegistrationDataSource

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        source = RegistrationDataSource(
            SharedEventHolder<Unit>(),
            PasswordValidator(createApi(Urls.getChampUnauthorizeBaseUrl(), Gson())),
            DeviceInfo(context)
        )
    }

    @After
    fun tearDown() = server.close()

    private fun params(login: String, password: String) = RegistrationParamsModel(
        lastName = "Newman", firstName = "Nora", phone = "+49 (151) 555-12-34", email = "$login@example.com",
        password = password, repeatPassword = password, sendEmailNews = false, rulesConfirmation = true,
        preferredLanguageId = 1, paymentType = PaymentParamsModel(1, listOf(PaymentParamsFieldModel(1, "DE89370400440532013000"))),
        login = login, messenger = Messenger2(1, "@nora"), countryId = 1, trafficSource = "https://nora-sites.example.com",
        registrationSource = 1, agreeReceiveMailing = false
    )

    @Test
    fun registersANewAccountReferredByATag() = runBlocking {
        assertEquals(1001, source.fetchRegistrationRefId("pat").refId)
        assertTrue(source.fetchRegistrationItems().any { it.name == "registration_rules" && it.value.isNotEmpty() })
        assertEquals(RegistrationStatusEnum.SUCCESS, source.submitRegistration(params("nora", "Nora12345!"), 1, "", 1001))
        // The server's log is read on its own thread, so the line may arrive just after the answer.
        assertTrue((1..50).any { server.log.any { it.contains("registered nora") } || run { Thread.sleep(20); false } })
    }

    @Test
    fun weakPasswordAndTakenLoginComeBackAsFieldErrors() = runBlocking<Unit> {
        val error = runCatching { source.submitRegistration(params("partner", "weak"), 1, "", -1) }.exceptionOrNull()
        assertTrue(error.toString(), error is ValidationException)
        val fields = (error as ValidationException).errorMap.keys
        assertTrue(fields.toString(), ServerErrorField.LOGIN in fields && ServerErrorField.PASSWORD in fields)
    }
}
