/*
 * Abstract type that joins BaseCompat's implementation to the CompatApi interface and adds nothing
 * of its own.
 */
package unnamed;

public abstract class AbstractBaseCompat extends BaseCompat implements CompatApi {
}
