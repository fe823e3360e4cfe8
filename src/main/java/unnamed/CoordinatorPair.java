/*
 * Pairs a navigator with an auth session; the getClass calls make a null argument fail with
 * NullPointerException.
 */
package unnamed;

public final class CoordinatorPair {
    public final Navigator navigator;
    public final AuthSession settings;

    public CoordinatorPair(Navigator p0, AuthSession p1) {
        p0.getClass();
        p1.getClass();

        this.navigator = p0;
        this.settings = p1;
    }
}
