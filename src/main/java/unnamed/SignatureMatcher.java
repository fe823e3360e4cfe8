/*
 * Matcher that accepts an element when the wrapped AbstractCombinable matches the signature taken
 * from that element as a ByteCodeMethod. Equality and hashing combine the superclass's state with
 * the wrapped matcher.
 */
package unnamed;

public final class SignatureMatcher extends NonNullMatcher {
    public final AbstractCombinable signature;

    public SignatureMatcher(AbstractCombinable abstractCombinable) {
        this.signature = abstractCombinable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            if (SignatureMatcher.class != obj.getClass()) {
                return false;
            }
            return this.signature.equals(((SignatureMatcher) obj).signature);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 × the superclass hash plus the signature hash, so two equal matchers
        // hash alike.
        return this.signature.hashCode() + (super.hashCode() * 31);
    }

    @Override
    public final boolean matchesElement(Object obj) {
        // The element is cast to MethodShape and then to ByteCodeMethod, so any other element type
        // throws ClassCastException.
        return this.signature.matches(((ByteCodeMethod) ((MethodShape) obj)).toSignature());
    }

    @Override
    public final String toString() {
        return "signature(" + this.signature + ")";
    }
}
