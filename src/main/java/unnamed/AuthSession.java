/*
 * Reads and writes authentication tokens held in the secure preferences of an AuthStorage.
 * saveTokens stores the access and refresh tokens under fixed keys and keeps the two-factor token
 * in a field of the storage object. getAuthorizationHeader later reads the access token back and
 * prefixes it with the bearer scheme.
 */
package unnamed;

import com.dordenex.onexservice.exeptions.UnauthorizedException;

import java.util.Objects;

public final class AuthSession {
    public final AuthStorage storage;

    public AuthSession(AuthStorage storage) {
        Objects.requireNonNull(storage, "storage");
        this.storage = storage;
    }

    public final String getAuthorizationHeader() {
        try {
            String token = this.storage.preferences.getString2("AUTH_TOKEN", "");
            // A missing token reads as the empty default, so a missing token and an empty token
            // both raise UnauthorizedException.
            if (token.length() == 0) {
                throw new UnauthorizedException();
            }
            return "Bearer ".concat(token);
        } catch (Throwable throwable) {
            // The throwable is rethrown unchanged, so UnauthorizedException still reaches callers
            // even though the method declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    public final void saveTokens(AuthTokenModel authTokenModel) {
        Objects.requireNonNull(authTokenModel, "tokens");
        String accessToken = authTokenModel.getAccessToken();
        AuthStorage storage = this.storage;
        SecurePreferences securePreferences = storage.preferences;
        securePreferences.putString2("AUTH_TOKEN", accessToken);
        securePreferences.putString2("REFRESH_TOKEN", authTokenModel.getRefreshToken());
        // This method writes the two-factor token only to the storage object's field, not to the
        // preferences.
        storage.twoFaAuthToken = authTokenModel.getTwoFaAuthToken();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
