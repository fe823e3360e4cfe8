/*
 * Reads the stored user name and password from preferences reached through the repository's
 * storage and returns them as auth params; a missing entry comes back as an empty string.
 */
package unnamed;

import java.util.Objects;

public final class CredentialsProvider {
    public CredentialsProvider(AffiliateRepository affiliateRepository) {
        this.store = Objects.requireNonNull(affiliateRepository);
    }

    public final AuthParams getCredentials() {
        CredentialsStorage storage = this.store.storage;
        PreferencesWrapper preferences = storage.preferences;
        return new AuthParams(preferences.getString("USER_NAME", ""), preferences.getString("USER_PASSWORD", ""));
    }

    public final AffiliateRepository store;
}
