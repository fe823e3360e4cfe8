/*
 * Leaves getSpec abstract for SpecProvider implementations to supply.
 */
package unnamed;

public abstract class AbstractSpecProvider implements SpecProvider {
    public abstract Spec getSpec();
}
