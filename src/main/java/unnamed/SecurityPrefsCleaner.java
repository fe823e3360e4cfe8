package unnamed;

public final class SecurityPrefsCleaner {

    public final AuthState authState;

    public SecurityPrefsCleaner(AuthState authState) {
        authState.getClass();
        this.authState = authState;
    }

    /**
     * Removes only these three keys; every other preference stays.
     */
    public final void clearSecurityPrefs() {
        SecurePreferences securePreferences = this.authState.storage.preferences;
        securePreferences.remove("SP_QUICK_PASSWORD_ENABLE");
        securePreferences.remove("SP_USE_FINGERPRINT_PASSWORD");
        securePreferences.remove("SP_ENCRYPTED_QUICK_PASSWORD");
    }
}
