package unnamed

import java.util.Locale

/**
 * The app language: "ru" or "en", resolved from the device language.
 */
class LocaleUtils {

    companion object {
        /** Languages the app shows as they are. */
        @JvmField
        val supportedLanguages = setOf("en", "ru")

        /** Languages shown in Russian. */
        @JvmField
        val ruFallbackLanguages = setOf("uk", "be", "kk", "ky", "uz", "tg", "az", "hy")

        /** Lower-cases a language code; Java's old codes become the current ones ("iw" is "he"). */
        @JvmStatic
        fun normalize(language: String): String = when (val code = language.lowercase(Locale.ROOT)) {
            "iw" -> "he"
            "in" -> "id"
            "ji" -> "yi"
            else -> code
        }

        /** The resolved app language for the current default locale. */
        @JvmStatic
        fun currentLanguage(): String {
            val normalized = normalize(Locale.getDefault().language)
            return when (normalized) {
                in supportedLanguages -> normalized
                in ruFallbackLanguages -> "ru"
                else -> "en"
            }
        }
    }
}
