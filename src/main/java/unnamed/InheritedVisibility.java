/*
 * Exposes one shared instance, INHERITED, built from the string "inherited" and false.
 */
package unnamed;

public final class InheritedVisibility extends zw9 {
    public static final InheritedVisibility INHERITED = new InheritedVisibility("inherited", false);

    public InheritedVisibility(String str, boolean z) {
        super(str, z);
    }
}
