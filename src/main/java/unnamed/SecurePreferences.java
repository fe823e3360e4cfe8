/*
 * Wraps a SharedPreferences file named after the given name plus a fixed suffix, and opens it only
 * on first use. Every write goes through edit().apply(), which updates memory at once and writes
 * to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

public final class SecurePreferences {

    public final String prefsName;
    public final Lazy<SharedPreferences> prefs;

    public final SharedPreferences getPrefs() {
        Object value = this.prefs.getValue();
        return (SharedPreferences) value;
    }

    public SecurePreferences(Context context, String name) {
        context.getClass();
        name.getClass();

        String prefsName2 = name.concat("SECURE_SHARED_PREFERENCES");
        this.prefsName = prefsName2;
        // The Lazy defers creating the preferences until getPrefs first reads them.
        ActionInvoker4 invoker = new ActionInvoker4(3, context, this);
        Lazy<SharedPreferences> provider = (Lazy) LazyFactory.create(invoker);
        this.prefs = provider;
    }

    public final String getString2(String key, String def) {
        SharedPreferences prefs = getPrefs();
        String value = prefs.getString(key, def);
        // This is reached only when the key is missing and def is null, so callers then get an
        // empty string.
        if (value == null) {
            value = "";
        }
        return value;
    }

    public final void putBoolean2(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public final void putString2(String key, String value) {
        value.getClass();
        getPrefs().edit().putString(key, value).apply();
    }

    public final void remove2(String key) {
        getPrefs().edit().remove(key).apply();
    }
}
