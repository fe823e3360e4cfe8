package com.dordenex.settings

import com.dordenex.marketing.StubPartnerServer
import com.dordenex.onexservice.exeptions.ValidationException
import com.dordenex.support.impl.domain.models.FeedbackStatus
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FeedbackRequest
import unnamed.SupportRepository
import unnamed.Urls
import unnamed.createApi

/**
 * The support screen's calls against the stub partner server: a message is sent, an empty one is
 * refused with a field error, and the FAQ comes in the asked culture.
 */
@RunWith(RobolectricTestRunner::class)
class SupportRepositoryTest {

    @Test
    fun sendsAMessageRefusesAnEmptyOneAndReadsTheFaq() = runBlocking {
        StubPartnerServer.start().use { server ->
            val token = server.bearer()
            val repository = SupportRepository(createApi(Urls.getBaseUrl(), Gson()))

            assertEquals(FeedbackStatus.Sent, repository.send(token, FeedbackRequest("My payout for October has not arrived yet.")))
            try {
                repository.send(token, FeedbackRequest(""))
                fail("an empty message was taken")
            } catch (e: ValidationException) {
                // the server's field error
            }
            val faq = repository.getFaq(token, "en")
            assertTrue(faq.isNotEmpty())
            assertTrue(faq.all { !it.getAnswer().isNullOrEmpty() })
        }
    }
}
