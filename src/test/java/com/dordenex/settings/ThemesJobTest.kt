package com.dordenex.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import com.dordenex.app.ApplicationLoader
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.core.models.ThemeEnum
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.marketing.composeRoot
import com.dordenex.marketing.tap
import com.dordenex.marketing.tapText
import com.dordenex.marketing.waitFor
import com.dordenex.marketing.waitForTag
import com.dordenex.marketing.waitForText
import com.dordenex.starter.api.navigation3.StarterRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiSettings
import unnamed.R
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import unnamed.AppTheme
import unnamed.AuthRepository
import unnamed.SettingsViewModel
import unnamed.back
import unnamed.getCurrentEntry

/**
 * Changing the theme, from the app's start: the settings' themes row opens the first commit's
 * themes list (ComposeContentLambda's else branch, under "Choose a theme"); a tap applies a theme
 * at once (the app's content is drawn in it) and stores it, and the list opens on it next time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationLoader::class)
class ThemesJobTest {

    @Test
    fun aChosenThemeIsAppliedAndKept() = StubPartnerServer.start().use {
        runBlocking { GlobalContext.get().get<AuthRepository>().login("Partner123!", "partner") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigator = activity.getViewModel<SettingsViewModel>().navigator
        waitFor { navigator.state.value.getCurrentEntry() !is StarterRoute }
        navigator.navigateTo(AppBottomNavigationBackStack.Settings)
        activity.tapText(activity.getString(R.string.themes_title))
        activity.waitForText("Choose a theme")
        fun checked() = listOf("AS_SYSTEM", "LIGHT", "DARK", "NIGHT").map { theme ->
            activity.waitForTag("theme_$theme")
            val row = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .single { it.config.getOrNull(SemanticsProperties.TestTag) == "theme_$theme" }
            row.children.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
        }
        assertEquals(listOf(true, false, false, false), checked())

        activity.tap("theme_DARK")
        waitFor { checked() == listOf(false, false, true, false) }
        assertEquals(ThemeEnum.DARK, AppTheme.current.value)
        val preferences = ApiSettings(activity, activity.packageName).preferences
        assertEquals(2, preferences.getInt("THEME", -1))
        // The app's content is drawn in it: the bars get light icons on the dark theme.
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        waitFor { !bars.isAppearanceLightStatusBars }

        // Opened again, the list shows the stored theme.
        navigator.back()
        activity.tapText(activity.getString(R.string.themes_title))
        activity.waitForText("Choose a theme")
        waitFor { checked() == listOf(false, false, true, false) }
        activity.tap("theme_LIGHT")
        waitFor { bars.isAppearanceLightStatusBars }
        assertTrue(checked()[1])
        assertFalse(checked()[2])
    }
}
