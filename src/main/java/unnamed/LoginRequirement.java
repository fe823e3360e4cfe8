/*
 * Field rule meaning login is required: all instances are equal, the hash is
 * Boolean.hashCode(true), and the text form is fixed.
 */
package unnamed;

public final class LoginRequirement extends FieldRule {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequirement)) {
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
        return "Login(isRequired=true)";
    }
}
