/*
 * Immutable holder pairing an affiliate repository with an auth session, both set in the
 * constructor.
 */
package unnamed;

public final class ServicePair2 {
    public final AffiliateRepository affiliateRepository;
    public final AuthSession authSession;

    public ServicePair2(AffiliateRepository affiliateRepository, AuthSession authSession) {
        this.affiliateRepository = affiliateRepository;
        this.authSession = authSession;
    }
}
