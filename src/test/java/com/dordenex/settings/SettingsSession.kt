package com.dordenex.settings

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.StubPartnerServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import unnamed.AuthRepository
import unnamed.AuthRepository2
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.Navigator
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.SessionSettings

/**
 * A signed-in partner for a settings screen's test: the stub server, the session in the app's
 * preferences (as after login), the app's router and string provider.
 */
class SettingsSession(login: String = "partner", password: String = "Partner123!") : AutoCloseable {
    val server = StubPartnerServer.start()
    val context: Context = ApplicationProvider.getApplicationContext()
    val preferences = SecurePreferences(context, context.packageName)
    val session = AuthSession(AuthStorage(preferences))
    val repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
    val navigator = Navigator()
    val resources = ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository())
    val savedState = SavedStateHandle()

    init {
        runBlocking { repository.login(password, login) }
        preferences.putString2("USER_NAME", login)
        preferences.putString2("USER_PASSWORD", password)
    }

    /** Runs the main looper until condition holds (the view models' work is on IO, then main). */
    fun waitFor(condition: () -> Boolean) = com.dordenex.marketing.waitFor(condition)

    override fun close() = server.close()
}
