/*
 * Holds an auth session together with its tokens. The constructor rejects null for either one,
 * because getClass throws before any field is set.
 */
package unnamed;

public final class ResourcePair {
           
    public final AuthSession session;
    public final AuthTokens tokens;

    public ResourcePair(AuthSession authSession, AuthTokens authTokens) {
        authSession.getClass();
        authTokens.getClass();
        this.session = authSession;
        this.tokens = authTokens;
    }
}
