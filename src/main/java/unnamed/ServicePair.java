/*
 * Pairs a PartnerRemoteSource with an AuthSession; a null for either throws NullPointerException
 * before anything is stored.
 */
package unnamed;

public final class ServicePair {
    public final PartnerRemoteSource primary;
    public final AuthSession secondary;

    public ServicePair(PartnerRemoteSource remoteDataSource, AuthSession authSession) {
        remoteDataSource.getClass();
        authSession.getClass();
        primary = remoteDataSource;
        secondary = authSession;
    }
}
