/*
 * Plain holder for a partner remote source and an auth session, both fixed at construction; it
 * defines no equals or hashCode, so instances compare by identity.
 */
package unnamed;

public final class ReferencePair {
    public final PartnerRemoteSource first;
    public final AuthSession second;

    public ReferencePair(PartnerRemoteSource wepariRemoteSource, AuthSession authSession) {
        this.first = wepariRemoteSource;
        this.second = authSession;
    }
}
