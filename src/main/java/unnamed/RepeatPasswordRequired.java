/*
 * A field rule with no state that marks the repeated password as required. All instances are
 * equal, share one hash code and print the same fixed text.
 */
package unnamed;

public final class RepeatPasswordRequired extends FieldRule {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof RepeatPasswordRequired);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "RepeatPassword(isRequired=true)";
    }

}
