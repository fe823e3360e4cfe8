/*
 * Route whose key is always the fixed string AffiliateLinksScope.
 */
package unnamed;

public interface AffiliateLinksScope extends Route {
    @Override
    default String key() {
        return "AffiliateLinksScope";
    }
}
