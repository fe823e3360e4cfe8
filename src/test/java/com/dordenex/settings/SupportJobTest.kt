package com.dordenex.settings

import api.com.navigation.dordenex.support.SupportRoute
import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.R

/**
 * The support tab from the program's start, against the stub partner server, drawn by the first
 * commit's supportScreen (CoroutineLauncher): the FAQ loads and a question opens its answer (the
 * server's HTML read as text); a short message is refused with its hint, a message of 20
 * characters or more goes out from the form's button, the server gets it as written, and the
 * message host says it was sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationLoader::class)
class SupportJobTest {

    @Test
    fun readsTheFaqAndSendsAMessageFromTheForm() = StubPartnerServer.start().use { server ->
        runBlocking { GlobalContext.get().get<AuthRepository>().login("Partner123!", "partner") }
        val app = FromTheStart()
        val resources = app.activity
        app.navigator.navigateTo(AppBottomNavigationBackStack.Support)
        app.waitFor { app.route is SupportRoute && resources.getString(R.string.support_often_questions) in app.texts() }
        // The first commit's form: its description above the message field.
        assertTrue(resources.getString(R.string.support_send_message_description) in app.texts())

        app.tap("support_question_0")
        app.waitFor { app.texts().any { it.startsWith("Commission for a month") } }
        assertTrue(app.texts().none { it.contains("<") })

        app.type("support_message", "short")
        app.waitFor { resources.getString(R.string.support_min_message_length) in app.texts() }
        app.type("support_message", "My payout for October has not arrived yet.")
        app.waitFor { "42/280" in app.texts() }
        app.tapText(resources.getString(R.string.support_send_message))
        app.waitFor { server.log.any { it.startsWith("[feedback]") && it.endsWith(": My payout for October has not arrived yet.") } }
        app.waitFor { resources.getString(R.string.support_message_sent) in app.texts() }
        // The sent message is cleared from the field.
        app.waitFor { "My payout for October has not arrived yet." !in app.texts() }
    }
}
