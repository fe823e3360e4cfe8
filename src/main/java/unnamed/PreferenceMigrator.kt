/*
 * Rewrites stored preference values into new forms under the same keys. Three methods read a JSON
 * string, parse it with Gson into a model, and store the model's id as a long. One method maps old
 * relative-date names to new ones. Another copies a non-empty legacy string over the store's value
 * and removes it from a caller-supplied editor.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson

class PreferenceMigrator(
    val migrationSource: ApiSettings,
    val preferenceStore: SecurePreferences,
    val legacyPreferences: SharedPreferences,
    val newPreferences: SharedPreferences,
    val gson: Gson
) {
    /**
     * A parse error is logged and nothing is written. An id that is null or not numeric is stored
     * as -1, so "42" becomes 42 and "abc" becomes -1.
     */
    fun migrateCompanyListingPreference(key: String) {
        val store = this.preferenceStore
        val s = store.getString2(key, "")
        val model = try {
            this.gson.fromJson(s, PrefCompanyListingModel::class.java) as PrefCompanyListingModel?
        } catch (e: Exception) {
            Log.e("PrefMigration", "Error on read " + key, e)
            null
        }
        if (model != null) {
            val date = model.getId()
            val longValue = date?.let { it.toLongOrNull() } ?: -1L
            store.putLong2(key, longValue)
        }
    }

    /**
     * Works like the company-listing migration but parses a StoredPeriod. A failed parse leaves
     * the old string value in place.
     */
    fun migratePeriodPreference(key: String) {
        val store = this.preferenceStore
        val s = store.getString2(key, "")
        val period = try {
            this.gson.fromJson(s, StoredPeriod::class.java) as StoredPeriod?
        } catch (e: Exception) {
            Log.e("PrefMigration", "Error on read " + key, e)
            null
        }
        if (period != null) {
            val date = period.id
            val longValue = date?.let { it.toLongOrNull() } ?: -1L
            store.putLong2(key, longValue)
        }
    }

    /**
     * Quotes are stripped first, so a JSON string such as "\"PREV_MONTH\"" becomes PREV_MONTH and
     * is stored as LAST_MONTH. An unrecognised name is overwritten with an empty string.
     */
    fun migrateRelativeDate(key: String) {
        val store = this.preferenceStore
        val orig = store.getString2(key, "").replace("\"", "")
        val relative = when (orig) {
            "CURRENT_MONTH" -> "CURRENT_MONTH"
            "CURRENT_YEAR" -> "CURRENT_YEAR"
            "TODAY" -> "TODAY"
            "PREV_MONTH" -> "LAST_MONTH"
            "YESTERDAY" -> "YESTERDAY"
            "PREV_YEAR" -> "LAST_YEAR"
            else -> ""
        }
        store.putString2(key, relative)
    }

    /**
     * Same id-to-long rewrite, using StoredIdPreference as the parsed model.
     */
    fun migrateIdPreference(key: String) {
        val store = this.preferenceStore
        val s = store.getString2(key, "")
        val model = try {
            this.gson.fromJson(s, StoredIdPreference::class.java) as StoredIdPreference?
        } catch (e: Exception) {
            Log.e("PrefMigration", "Error on read " + key, e)
            null
        }
        if (model != null) {
            val date = model.id
            val longValue = date?.let { it.toLongOrNull() } ?: -1L
            store.putLong2(key, longValue)
        }
    }

    /**
     * The store is updated only when the legacy value is non-empty and differs from the current
     * one. The removal sits in the editor and takes effect only when the caller applies or commits
     * it.
     */
    fun migrateStringPreference(editor: SharedPreferences.Editor, key: String) {
        val store = this.preferenceStore
        val nonDefaultValue = store.getString2(key, "")
        val legacyValue = this.legacyPreferences.getString(key, "")
        if (legacyValue != null && legacyValue.length > 0 && legacyValue != nonDefaultValue) {
            store.putString2(key, legacyValue)
            editor.remove(key)
        }
    }
}
