/*
 * Runs the application's startup in a fixed order in onCreate. First come Firebase, a one-time
 * copy of legacy preferences into newer stores and a one-time import of encrypted preferences from
 * a content provider. Then come locale forcing, startup components, language setup, translation
 * loading and attribution. Each collaborator is a lazy holder built on first use with this
 * application as its context. Locale forcing is shared state: setupAppLocale turns on
 * localeChanged and registers callbacks that route later activities and configuration changes back
 * through applyLocale. Both migrations are guarded by stored markers, so each one repeats on later
 * starts until it records completion.
 */
package com.dordenex.app

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticsHolder
import unnamed.AppConfig
import unnamed.AppInitializer
import unnamed.AppSessionManager
import unnamed.buildTranslations
import unnamed.AppsFlyerHelper
import unnamed.AttributionListener
import unnamed.ComponentCallbacksAdapter
import unnamed.ConfigConstants2
import unnamed.AesCipherHelper as Decryptor
import unnamed.TranslationMapLoader as LanguageManager
import unnamed.LanguageRepository
import unnamed.LegacyPreferences
import unnamed.LifecycleCallbacks
import unnamed.LocaleSettings
import unnamed.LocaleUtils
import unnamed.ReportingManagerHolder
import unnamed.KeysModule
import unnamed.RemoteConfigModule
import unnamed.StartupInitializer
import unnamed.StoredPeriod
import unnamed.configureLocale
import org.koin.dsl.KoinAppDeclaration
import unnamed.AppLifecycleHandler

class ApplicationLoader : Application() {

    /**
     * Set only in setupAppLocale, before its first applyLocale call. Until then applyLocale returns
     * at once.
     */
    var localeChanged = false

    /**
     * Kotlin's default lazy mode is also SYNCHRONIZED, so every holder in this class is built at
     * most once, even if it is first touched off the main thread.
     */
    private val legacyPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LegacyPreferences(this) }
    private val appsFlyerHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppsFlyerHelper(this) }
    private val initializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppInitializer(this) }
    private val sessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSessionManager(this) }
    private val languageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageRepository(this) }
    private val localeSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocaleSettings(this) }
    private val appInitializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StartupInitializer(this) }
    private val appConfig by lazy { AppConfig(this) }
    private val analyticsHolder by lazy { AnalyticsHolder(this) }
    private val reportingHolder by lazy { ReportingManagerHolder(this) }
    // The Android context that Koin's start declares (AppLifecycleHandler case 0).
    @JvmField val settingsHolder = lazy<Context> { this }
    // The remote configuration and the native library's keys that DependencyFactory kinds 1 and 2
    // hand to Koin.
    @JvmField val remoteConfigHolder = lazy { RemoteConfigModule() }
    @JvmField val keysHolder = lazy { KeysModule(this) }
    // Its Lazy is public: LocalizationLoader fills its entries with the fetched translations.
    val languageManager = lazy { LanguageManager() }

    // An application-bound scope that outlives an activity's lifecycle.
    private val appScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Resolves the app language and forces it onto context. The default locale's language is
     * normalized, then kept if supported, mapped to ru if it is listed in the ru fallbacks, and
     * otherwise replaced by en. For example, a language in neither list yields en. setupAppLocale
     * repeats the same resolution inline, so a change to it belongs in both places.
     */
    fun applyLocale(context: Context, localeSetter: () -> Unit) {
        if (!localeChanged) return
        // Makes sure the locale settings are created before the language is resolved
        localeSettings
        val normalized = LocaleUtils.normalize(Locale.getDefault().language)
        val languageCode = if (normalized in LocaleUtils.supportedLanguages) {
            normalized
        } else if (normalized in LocaleUtils.ruFallbackLanguages) {
            "ru"
        } else {
            "en"
        }
        // Built from the language alone, so the locale carries no country or variant.
        val locale = Locale(languageCode)
        configureLocale(context, locale)
        val appContext = context.applicationContext
        // The application context gets the same locale, so both contexts resolve resources in one
        // language. When context is the application itself, the second call is skipped.
        if (appContext != context) {
            configureLocale(appContext, locale)
        }
        // Runs only after both contexts are configured; every caller in this class passes an empty
        // lambda.
        localeSetter()
    }

    /**
     * Koin's start, which KoinInitializer runs when startAppInitializer starts the androidx.startup
     * components: AppLifecycleHandler case 0, the Android context, the INFO logger and the app's
     * modules in its order.
     */
    fun onKoinStartup(): KoinAppDeclaration = { AppLifecycleHandler(this@ApplicationLoader, 0).invoke(this) }

    /**
     * These steps run synchronously on the main thread in this order. Only setupLanguageManager
     * defers work, to a coroutine that runs after onCreate returns.
     */
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // Creates the app configuration before the migrations run
        appConfig

        runPreferenceMigration()

        runDecryptionMigration()

        preloadSharedPreferences()

        setupAppLocale()
        startAppInitializer()
        setupLanguageManager()
        loadTranslations()
        setupAppsFlyer()
    }

    /**
     * Copies legacy preference values into newer stores only while appPreferences' prefVersion is
     * not 1. The marker is written as the last step, so a run that throws midway is repeated in
     * full on the next start, and every step must tolerate running twice.
     */
    private fun runPreferenceMigration() {
        val migration = legacyPreferences
        val legacyStore = migration.legacyStore
        val securePreferences = migration.securePreferences
        val appPreferences = migration.appPreferences
        val preferences = appPreferences.preferences
        if (preferences.getInt("prefVersion", -1) != 1) {
            val editor = securePreferences.edit()
            migration.migrateSecureString(editor, "USER_NAME")
            migration.migrateSecureString(editor, "USER_PASSWORD")
            // When this flag differs between the legacy and secure stores, it is set true in the
            // legacy store and its secure copy is removed. For example, legacy false and secure
            // true leaves legacy true. Equal values are left alone.
            if (legacyStore.getPrefs().getBoolean("SP_QUICK_PASSWORD_ENABLE", false)
                != securePreferences.getBoolean("SP_QUICK_PASSWORD_ENABLE", false)
            ) {
                legacyStore.putBoolean2("SP_QUICK_PASSWORD_ENABLE", true)
                editor.remove("SP_QUICK_PASSWORD_ENABLE")
            }
            if (legacyStore.getPrefs().getBoolean("SP_USE_FINGERPRINT_PASSWORD", false)
                != securePreferences.getBoolean("SP_USE_FINGERPRINT_PASSWORD", false)
            ) {
                legacyStore.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", true)
                editor.remove("SP_USE_FINGERPRINT_PASSWORD")
            }
            migration.migrateSecureString(editor, "SP_ENCRYPTED_QUICK_PASSWORD")
            // SharedPreferences.Editor performs clear() before its other edits, whatever the call
            // order. So apply() empties the secure store except for values put through this
            // editor.
            editor.clear()
            editor.apply()
            // Only the value AppTheme.Dark carries over, stored as 2 under THEME; any other or
            // absent theme leaves THEME unset.
            val theme = migration.themePreferences.getString("io.daio.dresscode.currentdresscode", null)
            if (theme == "AppTheme.Dark") {
                appPreferences.putInt(2, "THEME")
            }
            val gson = migration.gson
            val periodJson = legacyStore.getString2("SP_DEFAULT_DASHBOARD_PERIOD", "")
            // Malformed JSON is logged and treated as no stored period, so the key keeps its
            // legacy value.
            val storedPeriod: StoredPeriod? = try {
                gson.fromJson(periodJson, StoredPeriod::class.java)
            } catch (e: Exception) {
                Log.e("PrefMigration", "Error on read SP_DEFAULT_DASHBOARD_PERIOD", e)
                null
            }
            if (storedPeriod != null) {
                // The numeric id picks a period name: 10 to 13 map to the four named periods, any
                // other number maps to ALL_TIME, and a null or non-numeric id maps to an empty
                // string. For example, id "12" is rewritten as CURRENT_MONTH.
                val period = storedPeriod.id?.toIntOrNull()?.let {
                    when (it) {
                        10 -> "TODAY"
                        11 -> "YESTERDAY"
                        12 -> "CURRENT_MONTH"
                        13 -> "LAST_MONTH"
                        else -> "ALL_TIME"
                    }
                } ?: ""
                legacyStore.putString2("SP_DEFAULT_DASHBOARD_PERIOD", period)
            }
            migration.migrateSelection("SP_DEFAULT_MERCHANT")
            migration.migrateSelection("SP_DEFAULT_PROMO_MATERIALS_PROMO_TYPE")
            migration.migrateSelection("SP_DEFAULT_SITE_CATEGORY")
            val countryJson = legacyStore.getString2("SP_DEFAULT_PALYERS_REPORTS_COUNTRY", "")
            // Country values share the period JSON shape. Only the id is kept, as a long like the
            // other ids (the players report's defaults read it with getLong); a null id becomes -1.
            val storedCountry: StoredPeriod? = try {
                gson.fromJson(countryJson, StoredPeriod::class.java)
            } catch (e: Exception) {
                Log.e("PrefMigration", "Error on read SP_DEFAULT_PALYERS_REPORTS_COUNTRY", e)
                null
            }
            if (storedCountry != null) {
                legacyStore.putLong2("SP_DEFAULT_PALYERS_REPORTS_COUNTRY", storedCountry.id?.toLongOrNull() ?: -1L)
            }
            migration.migrateSelection("SP_DEFAULT_LANGUAGE")
            migration.migrateSite("SP_DEFAULT_PROMO_MATERIALS_SITE")
            migration.migrateSite("SP_DEFAULT_AFFILATE_SITE")
            migration.migrateCampaign("SP_DEFAULT_CAMPAIGN")
            migration.migrateCampaign("SP_DEFAULT_PALYERS_REPORTS_CAMPAIGN")
            migration.migratePeriod("SP_DEFAULT_SUB_PARTNERS_PERIOD")
            migration.migratePeriod("SP_DEFAULT_PAYMENTS_PERIOD")
            migration.migratePeriod("SP_DEFAULT_PLAYERS_REPORTS_PERIOD")
            migration.migratePeriod("SP_DEFAULT_PROMO_MATERIALS_PERIOD")
            migration.migratePeriod("SP_DEFAULT_REPORTS_PERIOD")
            migration.migratePeriod("SP_DEFAULT_SUMMARY_PERIOD")
            // A counter is copied only when its legacy value is below magic and differs from the
            // migrated one; it is then removed from the legacy store. For example, legacy 2 with
            // no migrated value (read as magic, 3) is copied. A missing legacy key also reads as 3
            // and is skipped.
            val quickPassCounter = legacyStore.getPrefs()
                .getInt("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER", magic)
            val migratedQuickPassCounter = preferences.getInt("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER", magic)
            if (quickPassCounter < magic && quickPassCounter != migratedQuickPassCounter) {
                appPreferences.putInt(quickPassCounter, "SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER")
                legacyStore.remove2("SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER")
            }
            val fingerprintCounter = legacyStore.getPrefs()
                .getInt("SP_FINGERPRINT_CREATE_REQUEST_REMAINS_COUNTER", magic)
            val migratedFingerprintCounter = preferences.getInt("SP_FINGERPRINT_CREATE_REQUEST_REMAINS_COUNTER", magic)
            // Same rule as the quick-password counter above.
            if (fingerprintCounter < magic && fingerprintCounter != migratedFingerprintCounter) {
                appPreferences.putInt(fingerprintCounter, "SP_FINGERPRINT_CREATE_REQUEST_REMAINS_COUNTER")
                legacyStore.remove2("SP_FINGERPRINT_CREATE_REQUEST_REMAINS_COUNTER")
            }
            appPreferences.putBoolean("APK_FILE_EXISTS", true)
            appPreferences.putInt(1, "prefVersion")
        }
    }

    /**
     * Decides once per start whether forcing is needed, by comparing the raw default language with
     * the resolved one. A language that normalize rewrites therefore also counts as different.
     * Only then are the callbacks registered and the locale applied to the application; otherwise
     * nothing is registered here.
     */
    private fun setupAppLocale() {
        val currentLanguage = Locale.getDefault().language

        // Makes sure the locale settings are created before the language is resolved
        localeSettings
        val normalized = LocaleUtils.normalize(Locale.getDefault().language)
        val appLanguage = if (normalized in LocaleUtils.supportedLanguages) {
            normalized
        } else if (normalized in LocaleUtils.ruFallbackLanguages) {
            "ru"
        } else {
            "en"
        }

        if (currentLanguage != appLanguage) {
            // Each activity handed to the lifecycle callback, and the application itself on
            // component callbacks, goes back through applyLocale.
            registerActivityLifecycleCallbacks(LifecycleCallbacks { activity -> applyLocale(activity) {} })
            registerComponentCallbacks(ComponentCallbacksAdapter { applyLocale(this) {} })
            localeChanged = true
            applyLocale(this) {}
        }
    }

    private fun startAppInitializer() {
        appInitializer.component.starter.start()
    }

    /**
     * Dispatchers.Main posts the coroutine instead of running it inline. So initialize runs after
     * onCreate returns, after loadTranslations has already read the repository's loader.
     */
    private fun setupLanguageManager() {
        appScope.launch(Dispatchers.Main) {
            initializeLanguageManager()
        }
    }

    private suspend fun initializeLanguageManager() {
        languageRepository.initialize()
    }

    /**
     * Copies the key/value pairs of translations whose locale matches the current language into
     * the shared manager's entries. It takes ru_RU entries when the language is ru and en_GB
     * entries for any other language. For example, a current language of de loads the en_GB set.
     */
    private fun loadTranslations() {
        val loader = languageRepository.loader
        val language = LocaleUtils.currentLanguage()
        // The loader's application context must be this ApplicationLoader, or the cast throws
        // ClassCastException.
        val manager = (loader.context.applicationContext as ApplicationLoader).languageManager
        val translations = loader.buildTranslations()
        val pairs = translations
            .filter { if (language == "ru") it.locale == "ru_RU" else it.locale == "en_GB" }
            .map { Pair(it.key, it.value) }
        LanguageManager.populateMap(ArrayList(pairs), manager.value.entries)
    }

    private fun setupAppsFlyer() {
        val context = appsFlyerHelper.context
        val devKey = ""
        if (!devKey.isBlank()) {
            // Attribution is configured before start(context), and the helper is flagged as
            // started only after start returns.
            val lib = AppsFlyerLib.getInstance().init(devKey, AttributionListener(), context)
            lib.setCollectAndroidID(true)
            lib.setAndroidIdData(appsFlyerHelper.deviceInfo.androidId())
            lib.setDebugLog(false)
            lib.start(context)
            appsFlyerHelper.started = true
        }
    }

    private fun preloadSharedPreferences() {
        val ioThread = Dispatchers.IO
        val configValue = ConfigConstants2.value
        initializer.resetChannels()
    }

    /**
     * Imports preferences handed over through this package's migration content provider, once. The
     * first row's encrypted_data is decrypted with a cipher built from appConfig.security, then
     * imported. Success sets migration_completed_v256, and so does a null or empty value, which
     * leaves nothing to import. A missing or empty cursor, an absent column, a failed decryption
     * or a rejected import leaves the flag unset, so the attempt repeats on the next start.
     */
    private fun runDecryptionMigration() {
        if ("com.example.brandapp" != "") {
            val decryptor = Decryptor(appConfig.security)
            // Mode 0 is Context.MODE_PRIVATE; the status file is named after the package.
            val statusPreferences = getSharedPreferences(packageName + ".MIGRATION_STATUS", 0)
            if (!statusPreferences.getBoolean("migration_completed_v256", false)) {
                val uri = Uri.parse("content://" + packageName + ".migration.provider/preferences")
                try {
                    val cursor = contentResolver.query(uri, arrayOf("encrypted_data"), null, null, null) ?: return
                    // use closes the cursor even when reading it throws.
                    cursor.use {
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex("encrypted_data")
                            if (columnIndex >= 0) {
                                val encrypted = cursor.getString(columnIndex)
                                if (!encrypted.isNullOrEmpty()) {
                                    val decrypted = runCatching {
                                        // runBlocking holds the main thread until the suspend
                                        // decrypt finishes. Any failure becomes an empty string,
                                        // which skips the import without marking completion.
                                        runBlocking { decryptor.decrypt(encrypted) }
                                    }.getOrNull() ?: ""
                                    if (decrypted.isNotEmpty() && Decryptor.importPreferences(this, decrypted)) {
                                        getSharedPreferences(packageName + ".MIGRATION_STATUS", 0).edit()
                                            .putBoolean("migration_completed_v256", true)
                                            .putLong("migration_timestamp", System.currentTimeMillis())
                                            .apply()
                                    }
                                } else {
                                    getSharedPreferences(packageName + ".MIGRATION_STATUS", 0).edit()
                                        .putBoolean("migration_completed_v256", true)
                                        .putLong("migration_timestamp", System.currentTimeMillis())
                                        .apply()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The migration stays pending and is tried again on the next start
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The static field FactorySupplier kinds 13 and 14 read before they run (R8's class-init
         * trigger, as DEFAULT_VALUE for AppLifecycleHandler): the same value.
         */
        const val initState = DEFAULT_VALUE

        /**
         * Upper bound for the two request counters and their default when absent, so a missing
         * legacy counter is never copied.
         */
        private const val magic = 3
    }
}
