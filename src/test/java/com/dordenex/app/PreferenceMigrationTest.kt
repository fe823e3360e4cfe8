/*
 * Checks the one-time preference migration that ApplicationLoader.onCreate runs, reading the raw
 * SharedPreferences files and the SecurePreferences store taken from Koin. The first test sees
 * what a fresh install leaves. The second removes prefVersion, writes legacy values into the old
 * stores, runs onCreate again and checks that each value was moved and converted.
 */
package com.dordenex.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import unnamed.QuickPassHandler
import unnamed.SecurePreferences

/**
 * Job 4: ApplicationLoader.onCreate migrates the legacy preferences once (prefVersion 1).
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceMigrationTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * The preferences named after the package, where prefVersion, APK_FILE_EXISTS and THEME are
     * kept.
     */
    private val appPrefs get() = prefs(app.packageName)
    // The secure store the app reads its values from.
    private val store get() = GlobalContext.get().get<SecurePreferences>().getPrefs()

    @Test
    fun freshInstallMarksTheMigrationDone() {
        assertEquals(1, appPrefs.getInt("prefVersion", -1))
        assertTrue(appPrefs.getBoolean("APK_FILE_EXISTS", false))
        // With no legacy theme stored, no THEME key is written.
        assertFalse(appPrefs.contains("THEME"))
        // Only the relative periods are written, as "" when nothing was stored.
        assertEquals(setOf(""), store.all.values.toSet())
    }

    @Test
    fun legacyValuesMoveToTheNewStores() {
        // Without prefVersion, the next onCreate treats the stored data as not yet migrated.
        appPrefs.edit().remove("prefVersion").commit()
        prefs("secure_prefs").edit()
            .putString("USER_NAME", "partner")
            .putBoolean("SP_QUICK_PASSWORD_ENABLE", true)
            .commit()
        prefs("dresscode").edit().putString("io.daio.dresscode.currentdresscode", "AppTheme.Dark").commit()
        store.edit()
            .putString("SP_DEFAULT_DASHBOARD_PERIOD", "{\"id\":\"12\"}")
            .putString("SP_DEFAULT_MERCHANT", "{\"id\":\"3\"}")
            .putString("SP_DEFAULT_PALYERS_REPORTS_COUNTRY", "{\"id\":\"7\"}")
            .putString("SP_DEFAULT_REPORTS_PERIOD", "\"PREV_MONTH\"")
            .putInt("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER", 1)
            .commit()

        // Called directly to run the migration again over the values just written.
        app.onCreate()

        assertEquals("partner", store.getString("USER_NAME", null))
        assertTrue(store.getBoolean("SP_QUICK_PASSWORD_ENABLE", false))
        // The old secure_prefs file is emptied once its values have been copied.
        assertTrue(prefs("secure_prefs").all.isEmpty())
        // The legacy theme name AppTheme.Dark is stored as the number 2.
        assertEquals(2, appPrefs.getInt("THEME", 0))
        // JSON period objects become period names: id 12 is read back as CURRENT_MONTH, and the
        // merchant's {"id":"3"} becomes the Long 3.
        assertEquals("CURRENT_MONTH", store.getString("SP_DEFAULT_DASHBOARD_PERIOD", null))
        assertEquals(3L, store.getLong("SP_DEFAULT_MERCHANT", -1))
        // Read as its readers read it: the players report's defaults and login's offer counter.
        assertEquals(7L, store.getLong("SP_DEFAULT_PALYERS_REPORTS_COUNTRY", -1))
        // The quoted legacy value PREV_MONTH is stored as LAST_MONTH.
        assertEquals("LAST_MONTH", store.getString("SP_DEFAULT_REPORTS_PERIOD", null))
        assertEquals(1, GlobalContext.get().get<QuickPassHandler>().localDataSource.counterPreferences.sharedPreferences.getInt("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER", 3))
        // The counter now lives in its own preferences (read above with a default of 3) and is
        // removed from the main store.
        assertFalse(store.contains("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER"))
        assertEquals(1, appPrefs.getInt("prefVersion", -1))
    }
}
