package com.dordenex.settings

import com.dordenex.support.impl.presentation.model.SupportAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BalanceViewModel
import unnamed.FeedbackErrorEvent
import unnamed.FeedbackSentEvent
import unnamed.SupportFaqItem
import unnamed.SupportInput
import unnamed.SupportRepository
import unnamed.Urls
import unnamed.createApi

/**
 * The support screen against the stub partner server: the FAQ loads and opens, a message is sent
 * and cleared, and an empty one is refused; the FAQ's HTML reads as text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportJobTest {

    @Test
    fun readsTheFaqSendsAMessageAndRefusesAnEmptyOne() = SettingsSession().use { s ->
        val viewModel = BalanceViewModel(s.savedState, SupportRepository(createApi(Urls.getBaseUrl(), com.google.gson.Gson())), s.session, s.resources, s.navigator)
        s.waitFor { viewModel.state.items.isNotEmpty() || viewModel.state.hasErrorWhileLoading }
        assertEquals(false, viewModel.state.hasErrorWhileLoading)
        viewModel.onAction(SupportAction.QuestionClicked(0))
        val opened = viewModel.reducer(viewModel.state).items.first { it is SupportFaqItem } as SupportFaqItem
        assertTrue(opened.isExpanded)
        // The answer (HTML from the server) reads as its text, without its tags.
        assertTrue(opened.answer.startsWith("Commission for a month") && !opened.answer.contains("<"))

        viewModel.onAction(SupportAction.MessageChanged("short"))
        assertEquals(false, (viewModel.reducer(viewModel.state).items.last() as SupportInput).isEnabled)
        viewModel.onAction(SupportAction.MessageChanged("My payout for October has not arrived yet."))
        viewModel.onAction(SupportAction.SendClicked)
        assertEquals(FeedbackSentEvent, runBlocking { viewModel.sideEffectFlow().first() })
        viewModel.handleSideEffect()
        assertEquals("", viewModel.state.message)
        // The server got the message as written.
        s.waitFor { s.server.log.any { it.startsWith("[feedback]") && it.endsWith(": My payout for October has not arrived yet.") } }

        viewModel.onAction(SupportAction.SendClicked)
        assertEquals(FeedbackErrorEvent, runBlocking { viewModel.sideEffectFlow().first() })
    }
}
