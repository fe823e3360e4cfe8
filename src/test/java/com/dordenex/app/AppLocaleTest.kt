package com.dordenex.app

import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ApplicationLoader's locale step: a device language outside the app's languages is shown in
 * Russian when it is in the fallback list, otherwise in English; a supported one is left alone.
 */
@RunWith(RobolectricTestRunner::class)
class AppLocaleTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()

    private fun appliedLanguage(): String {
        var setterRan = false
        app.applyLocale(app) { setterRan = true }
        assertTrue(setterRan)
        assertEquals(Locale.getDefault().language, app.resources.configuration.locales[0].language)
        return Locale.getDefault().language
    }

    @Test
    @Config(qualifiers = "uk")
    fun aFallbackLanguageIsShownInRussian() {
        assertTrue(app.localeChanged)
        assertEquals("ru", appliedLanguage())
    }

    @Test
    @Config(qualifiers = "de")
    fun anyOtherLanguageIsShownInEnglish() {
        assertTrue(app.localeChanged)
        assertEquals("en", appliedLanguage())
    }

    @Test
    @Config(qualifiers = "ru")
    fun aSupportedLanguageIsLeftAlone() {
        assertFalse(app.localeChanged)
    }
}
