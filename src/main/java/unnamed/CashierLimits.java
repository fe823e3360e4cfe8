package unnamed;

/**
 * Returns the SP_FAKE_LETTERS preference only while SP_USE_TEST_LETTERS is true. In every other
 * case, including a missing or null stored value, the result is an empty string, so callers never
 * receive null.
 */
public final class CashierLimits {
    public final SettingsStore settings;

    public final String getFakeLetters() {
        SettingsStore store = this.settings;
        ApiSettings apiSettings = store.apiSettings;
        String string = apiSettings.getPreferences().getString("SP_FAKE_LETTERS", "");
        if (string == null) {
            string = "";
        }

        apiSettings = store.apiSettings;
        string = apiSettings.getPreferences().getBoolean("SP_USE_TEST_LETTERS", false) ? string : null;
        return string != null ? string : "";
    }

    public CashierLimits(SettingsStore settings) {
        this.settings = settings;
    }
}
