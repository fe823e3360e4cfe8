/*
 * Immutable holder of a ViewModelHost with two boolean flags, primary and secondary, fixed at
 * construction.
 */
package unnamed;

public final class ValueWithFlags {
    public final ViewModelHost value;
    public final boolean primary;
    public final boolean secondary;

    public ValueWithFlags(ViewModelHost viewModelHost, boolean pri, boolean sec) {
        this.value = viewModelHost;
        this.primary = pri;
        this.secondary = sec;
    }
}
