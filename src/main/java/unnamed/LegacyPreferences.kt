package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The stores that ApplicationLoader's preference migration reads and writes, and the
 * PreferenceMigrator steps over them. securePreferences is the old secure store ("secure_prefs"),
 * legacyStore the app's secure store the values move to (the one Koin gives the app, named after
 * the package, as DefinitionLambda case 5 makes it), appPreferences the app's preferences and
 * themePreferences the old theme library's store ("dresscode").
 */
class LegacyPreferences(context: Context) {
    val gson = Gson()
    val legacyStore = SecurePreferences(context, context.packageName)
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
