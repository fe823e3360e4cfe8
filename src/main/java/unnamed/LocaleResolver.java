/*
 * Turns the system's first locale into one of a fixed set of language-region tags. A language with
 * several supported regions keeps its own tag if that tag is listed, and otherwise takes the first
 * listed region. A language with a single default tag always maps to that tag. Any other language
 * returns its tag unchanged.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Resolves the current system Locale to a supported locale tag.
 */
public final class LocaleResolver {

    /**
     * Returns a "language-COUNTRY" locale tag (e.g. "en-GB", "pt-BR").
     */
    public static String getLocaleTag() {
        // Uses the first entry of the system locale list. If that entry is null, the older single
        // locale field of the configuration is used instead.
        Locale defaultLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        if (defaultLocale == null) {
            defaultLocale = Resources.getSystem().getConfiguration().locale;
        }

        // For example, Locale en_US becomes "en-US". A locale with an empty country gives
        // something like "en-", which matches no set entry.
        String languageTag = defaultLocale.getLanguage() + "-" + defaultLocale.getCountry();

        // Lists the languages whose region is chosen from a set rather than forced to one tag.
        Map<String, Set<String>> supportedLocales = MapsKt.mapOf(new Pair[]{
                new Pair("pt", SetsKt.setOf(new String[]{"pt-BR", "pt-PT"})),
                new Pair("zh", SetsKt.setOf(new String[]{"zh-CN", "zh-TW"})),
                new Pair("sr", SetsKt.setOf(new String[]{"sr-RS", "sr-SP"}))
        });

        // Lists the languages that take one tag whatever the device's country, so "de-AT" resolves
        // to "de-DE" and "en-US" to "en-GB".
        Pair[] pairArr = {
                new Pair("en", "en-GB"),
                new Pair("ru", "ru-RU"),
                new Pair("az", "az-AZ"),
                new Pair("ar", "ar-AE"),
                new Pair("bg", "bg-BG"),
                new Pair("cs", "cs-CZ"),
                new Pair("de", "de-DE"),
                new Pair("da", "da-DK"),
                new Pair("es", "es-ES"),
                new Pair("et", "et-EE"),
                new Pair("fi", "fi-FI"),
                new Pair("fr", "fr-FR"),
                new Pair("el", "el-GR"),
                new Pair("he", "he-IL"),
                new Pair("hi", "hi-IN"),
                new Pair("hr", "hr-HR"),
                new Pair("hu", "hu-HU"),
                new Pair("id", "id-ID"),
                new Pair("fa", "fa-IR"),
                new Pair("it", "it-IT"),
                new Pair("ja", "ja-JP"),
                new Pair("ko", "ko-KR"),
                new Pair("lt", "lt-LT"),
                new Pair("lv", "lv-LV"),
                new Pair("mk", "mk-MK"),
                new Pair("mn", "mn-MN"),
                new Pair("ms", "ms-MY"),
                new Pair("nb", "nb-NO"),
                new Pair("nl", "nl-NL"),
                new Pair("pl", "pl-PL"),
                new Pair("ro", "ro-RO"),
                new Pair("sv", "sv-SE"),
                new Pair("sk", "sk-SK"),
                new Pair("th", "th-TH"),
                new Pair("tr", "tr-TR"),
                new Pair("uk", "uk-UA"),
                new Pair("uz", "uz-UZ"),
                new Pair("vi", "vi-VN"),
                new Pair("bn", "bn-BD"),
                new Pair("km", "km-KH"),
                new Pair("kk", "kk-KZ"),
                new Pair("my", "my-MM"),
                new Pair("ur", "ur-PK"),
                new Pair("tl", "tl-PH"),
                new Pair("so", "so-SO"),
                new Pair("tg", "tg-TJ"),
                new Pair("ky", "ky-KG")
        };
        Map<String, String> defaultLocales = MapsKt.mapOf(pairArr);

        Set<String> supportedForLanguage = (Set) supportedLocales.get(defaultLocale.getLanguage());
        // An exact match is kept, so "pt-PT" stays "pt-PT".
        if (supportedForLanguage != null && supportedForLanguage.contains(languageTag)) {
            return languageTag;
        }
        if (supportedForLanguage != null) {
            // An unlisted region takes the set's first element in iteration order. For example,
            // "pt-AO" becomes "pt-BR", because Kotlin's setOf keeps insertion order.
            String resolved = (String) CollectionsKt.firstOrNull((Iterable) supportedForLanguage);
            return resolved != null ? resolved : languageTag;
        }
        String defaultLocale2 = (String) defaultLocales.get(defaultLocale.getLanguage());
        // A language in neither map returns its own tag, so "sw-KE" comes back as "sw-KE".
        return defaultLocale2 != null ? defaultLocale2 : languageTag;
    }
}
