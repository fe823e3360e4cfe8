/*
 * Fills a map from integer key ids to translated strings, taken from string pairs. Literal
 * backslash-n sequences become newlines, and each key is resolved through TranslationKeys.keyIds.
 * Each instance also holds two linked maps that start empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class TranslationMapLoader {
    public final LinkedHashMap entries;
    public final LinkedHashMap lookup;

    public static void populateMap(ArrayList arrayList, Map map) {
        map.clear();
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            String string = (String) pair.component1();
            String string2 = "\\n";
            String string3 = "\n";
            String translation = ((String) pair.component2()).replace(string2, string3);
            // A key such as "titlewepari" is looked up as "title"; a key that is exactly "wepari"
            // has only six characters and takes the plain path.
            if (string.length() > 6 && string.endsWith("wepari")) {
                String substringTrimEnd = StringsKt.dropLast(string, 6);
                Number prefixedId = (Integer) TranslationKeys.keyIds.get(substringTrimEnd);
                // "wepari" keys always override earlier entries
                if (prefixedId != null) {
                    map.put(prefixedId.intValue(), translation);
                }
                continue;
            }
            Number id = (Integer) TranslationKeys.keyIds.get(string);
            if (id != null) {
                int n = id.intValue();
                // Among plain keys the first occurrence wins, and keys without an id are skipped.
                if (!map.containsKey(n)) {
                    map.put(n, translation);
                }
            }
        }
    }

    public TranslationMapLoader() {
        super();
        this.entries = new LinkedHashMap();
        this.lookup = new LinkedHashMap();
    }
}
