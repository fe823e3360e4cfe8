/*
 * Base for objects that supply ImageRequestParams through provide().
 */
package unnamed;

public abstract class ProviderBase {
    public abstract ImageRequestParams provide();
}
