package com.dordenex.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ApplicationLoader's translations step: the stored dictionary's texts in the app's language (3 is
 * Russian, any other id English) replace the strings their keys name.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationsTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()

    private fun loadedText(
        dictionary: String = """{"lastUpdate":1,"keys":[{"keyText":"app_name","translations":[
                {"text":"Partners","language":1},{"text":"Партнёры","language":3}]}]}""",
    ): Any? {
        app.getSharedPreferences("dictionary", Context.MODE_PRIVATE).edit().putString("app_strings", dictionary).commit()
        ApplicationLoader::class.java.getDeclaredMethod("loadTranslations").apply { isAccessible = true }.invoke(app)
        return app.languageManager.value.entries[R.string.app_name]
    }

    @Test
    fun theEnglishTextIsLoaded() {
        assertEquals("Partners", loadedText())
    }

    /** A key ending in "wepari" names the same string as the key without it and wins over it. */
    @Test
    fun aWepariKeyOverridesThePlainKey() {
        assertEquals(
            "Program partners",
            loadedText(
                """{"lastUpdate":1,"keys":[
                {"keyText":"app_namewepari","translations":[{"text":"Program partners","language":1}]},
                {"keyText":"app_name","translations":[{"text":"Partners","language":1}]}]}""",
            ),
        )
    }

    @Test
    @Config(qualifiers = "ru")
    fun theRussianTextIsLoaded() {
        assertEquals("Партнёры", loadedText())
    }
}
