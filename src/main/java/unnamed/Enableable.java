/*
 * Reports whether something is enabled; DEFAULT holds one shared EnableableDefaults.
 */
package unnamed;

public interface Enableable {
    public static final EnableableDefaults DEFAULT = new EnableableDefaults();

    boolean isEnabled();
}
