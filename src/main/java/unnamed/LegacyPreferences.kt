package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The stores that ApplicationLoader's preference migration reads and writes, and the
 * PreferenceMigrator steps over them. securePreferences is the old secure store ("secure_prefs"),
 * legacyStore the "user" secure store the values move to, appPreferences the app's preferences and
 * themePreferences the old theme library's store ("dresscode").
 */
class LegacyPreferences(context: Context) {
    val gson = Gson()
    val legacyStore = SecurePreferences(context, "user")
    val securePreferences: SharedPreferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
    val appPreferences = ApiSettings(context, context.packageName)
    val themePreferences: SharedPreferences = context.getSharedPreferences("dresscode", Context.MODE_PRIVATE)
    private val migrator = PreferenceMigrator(appPreferences, legacyStore, securePreferences, themePreferences, gson)

    fun migrateSecureString(editor: SharedPreferences.Editor, key: String) = migrator.migrateStringPreference(editor, key)

    fun migrateSelection(key: String) = migrator.migrateIdPreference(key)

    fun migrateSite(key: String) = migrator.migrateCompanyListingPreference(key)

    fun migrateCampaign(key: String) = migrator.migratePeriodPreference(key)

    fun migratePeriod(key: String) = migrator.migrateRelativeDate(key)
}
