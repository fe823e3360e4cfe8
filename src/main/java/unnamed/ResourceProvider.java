/*
 * Gives callers a primary ResourceHandle and a secondary ImageRequest.
 */
package unnamed;

public interface ResourceProvider {
    ResourceHandle primary();

    ImageRequest secondary();
}
