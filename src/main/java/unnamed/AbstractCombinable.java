/*
 * Lets every combinable join itself with another combinable, either as a combined matcher (and) or
 * as an alternative matcher (or).
 */
package unnamed;

public abstract class AbstractCombinable implements Combinable {
    public final CombinedMatcher and(Combinable other) {
        return new CombinedMatcher(this, other);
    }

    public final AlternativeMatcher or(Combinable other) {
        return new AlternativeMatcher(this, other);
    }
}
