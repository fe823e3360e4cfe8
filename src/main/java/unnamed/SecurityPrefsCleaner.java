/*
 * Removes the quick-password and fingerprint settings from the secure preferences reached through
 * the auth session.
 */
package unnamed;

public final class SecurityPrefsCleaner {

    public final AuthSession authState;

    public SecurityPrefsCleaner(AuthSession authState) {
        // A null session is rejected at construction with NullPointerException.
        authState.getClass();
        this.authState = authState;
    }

    public final void clearSecurityPrefs() {
        SecurePreferences securePreferences = this.authState.storage.preferences;
        securePreferences.remove2("SP_QUICK_PASSWORD_ENABLE");
        securePreferences.remove2("SP_USE_FINGERPRINT_PASSWORD");
        securePreferences.remove2("SP_ENCRYPTED_QUICK_PASSWORD");
    }
}
