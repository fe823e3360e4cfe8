package com.dordenex.marketing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dordenex.onexservice.exeptions.BadRequestException
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.AuthTokenModel
import unnamed.FetchListUseCase
import unnamed.AppDispatchers
import kotlinx.coroutines.Dispatchers
import unnamed.PartnerApi3
import unnamed.PartnerRemoteSource
import unnamed.SecurePreferences
import unnamed.Urls
import unnamed.createApi

/**
 * The marketing data layer against the stub partner server, with the signed-in session: what the
 * marketing lists, sheets and forms rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnerRemoteSourceTest {
    private lateinit var server: StubPartnerServer
    private lateinit var session: AuthSession
    private lateinit var token: String
    private lateinit var source: PartnerRemoteSource

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        session = AuthSession(AuthStorage(SecurePreferences(context, context.packageName)))
        token = server.bearer()
        session.saveTokens(AuthTokenModel("1001", token.removePrefix("Bearer "), 3600L, "", 0L, "", 0L))
        source = PartnerRemoteSource(AppDispatchers(Dispatchers.Main, Dispatchers.IO), createApi<PartnerApi3>(Urls.getBaseUrl(), Gson()), AppConfig(context))
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aNewPromoCodeJoinsTheListUntilTheLimit() = runBlocking {
        val promoCodes = FetchListUseCase(source, session)
        assertEquals(listOf("PATWIN", "PATRU"), promoCodes().map { it.promoCode })
        // Site 11 with company 1, which works in USD (currency 1); the limit is ten codes.
        val created = (3..10).map { source.addPartnerPromoCode(token, 11, 1, 1)!! }
        assertEquals(10, created.last().countPromo)
        assertEquals(10, promoCodes().size)
        try {
            source.addPartnerPromoCode(token, 11, 1, 1)
            fail("an eleventh promo code was created")
        } catch (expected: BadRequestException) {
            assertEquals("PROMO_CODE_LIMIT", expected.detailedCode)
        }
    }
}
