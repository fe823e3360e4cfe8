/*
 * A ValueNode that carries one name string given at construction.
 */
package unnamed;

public final class NamedValue extends ValueNode {

    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
