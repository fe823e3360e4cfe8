/*
 * Exposes DefaultStyleSource.DEFAULT as one shared static default style value.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultStyleSource defaultStyle = DefaultStyleSource.DEFAULT;
}
