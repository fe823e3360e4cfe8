/*
 * Stateless field rule for a required password; all instances are equal to each other and share
 * one hash.
 */
package unnamed;

public final class PasswordRequired extends FieldRule {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough here because the class is final and has no fields to compare.
        if (!(obj instanceof PasswordRequired)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Password(isRequired=true)";
    }
}
