/*
 * Chooses the sign-in method from an AuthState: biometry when it is both supported and enabled,
 * otherwise a PIN code if one exists, otherwise login.
 */
package unnamed;

import com.dordenex.starter.impl.domain.AuthorizationType;

public final class AuthorizationTypeResolver {

    public final AuthState state;

    public AuthorizationTypeResolver(AuthState state) {
        this.state = state;
    }

    public final AuthorizationType resolveType() {
        AuthState state = this.state;

        if (state.isBiometrySupported() && state.isBiometryEnabled()) {
            return AuthorizationType.BIOMETRY;
        }

        if (state.hasPinCode()) {
            return AuthorizationType.PIN_CODE;
        }

        return AuthorizationType.LOGIN;
    }

}
