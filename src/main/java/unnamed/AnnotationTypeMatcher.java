/*
 * Matches an annotation by testing its annotation type against a wrapped TypeMatcher. Equality and
 * hashing combine the superclass result with that matcher.
 */
package unnamed;

public final class AnnotationTypeMatcher extends BaseMatcher {
    public final TypeMatcher matcher;

    public AnnotationTypeMatcher(TypeMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean doMatch(Object target) {
        // The target must be an AnnotationInfo; any other object fails the cast.
        AnnotationInfo annotationDescription = (AnnotationInfo) target;
        return this.matcher.matches(annotationDescription.getAnnotationType());
    }

    @Override
    public final String toString() {
        return "ofAnnotationType(" + this.matcher + ")";
    }

    @Override
    public final boolean equals(Object object) {
        // super.equals is checked first, so two instances with equal matchers still differ when
        // the base class says they do.
        if (!super.equals(object)) {
            return false;
        } else if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            TypeMatcher other = ((AnnotationTypeMatcher) object).matcher;
            return this.matcher.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + this.matcher.hashCode();
        return result;
    }
}
