/*
 * FieldRule with no state. Every instance equals every other, they all share one hash, and each
 * prints as required.
 */
package unnamed;

public final class PrivacyPolicy extends FieldRule {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, which treats every PrivacyPolicy as equal.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "PrivacyPolicy(isRequired=true)";
    }
}
