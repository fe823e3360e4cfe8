/*
 * Field rule marking the phone code as required. The class holds no state, so all instances are
 * equal, share one hash and print the same text.
 */
package unnamed;

public final class PhoneCodeRequired extends FieldRule {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhoneCodeRequired)) {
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
        return "PhoneCode(isRequired=true)";
    }
}
