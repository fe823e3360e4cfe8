package com.dordenex.settings

import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ProvideThemeMode
import unnamed.setColors
import android.content.Context
import com.dordenex.core.models.ThemeEnum
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiSettings
import unnamed.AppTheme
import unnamed.GsonContextHolder
import unnamed.Navigator
import unnamed.ThemeClicked
import unnamed.ThemesViewModel

/**
 * Changing the theme: the themes of the bundled settings are offered, a tap applies one at once
 * (the app's content is drawn in it) and stores it, and the screen opens on it next time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemesJobTest {

    @Test
    fun aChosenThemeIsAppliedAndKept() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = ApiSettings(context, context.packageName)
        fun screen() = ThemesViewModel(GsonContextHolder(Gson(), context), preferences, Navigator())
        val first = screen()
        assertEquals(listOf(ThemeEnum.AS_SYSTEM, ThemeEnum.LIGHT, ThemeEnum.DARK, ThemeEnum.NIGHT), first.state.availableThemesList)
        assertEquals(ThemeEnum.AS_SYSTEM, first.state.currentTheme)

        first.onAction(ThemeClicked(ThemeEnum.DARK))
        assertEquals(ThemeEnum.DARK, AppTheme.current.value)
        assertEquals(2, preferences.preferences.getInt("THEME", -1))
        assertEquals(listOf(false, false, true, false), first.reducer(first.state).items.map { it.isSelected })
        assertEquals(ThemeEnum.DARK, screen().state.currentTheme)

        // The app's content is drawn in it: the screens' bars get light icons on the dark theme.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProvideThemeMode { setColors() } }
        shadowOf(Looper.getMainLooper()).idle()
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        assertFalse(bars.isAppearanceLightStatusBars)
        first.onAction(ThemeClicked(ThemeEnum.LIGHT))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bars.isAppearanceLightStatusBars)
    }
}
