/*
 * Exposes an mx2 for kotlin.suspend; the static block builds a ts0 and keeps nothing.
 */
package unnamed;

public abstract class SuspendConstants {
    public static final mx2 SUSPEND_FQ_NAME = new mx2("kotlin.suspend");

    static {
        new ts0(hh8.l, yn5.e("suspend"));
    }
}
