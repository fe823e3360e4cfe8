/*
 * Immutable pair linking a ReportRepository2 source with an AuthSession target.
 */
package unnamed;

public final class RouteBinding {
    public final ReportRepository2 source;
    public final AuthSession target;

    public RouteBinding(ReportRepository2 repo, AuthSession session) {
        this.source = repo;
        this.target = session;
    }
}
