/*
 * A final pair of an ed5 value a and a flag b, implementing c8, with equality based on its fields.
 * Two instances are equal only when they have exactly the same class, the same flag and equal a
 * values. hashCode combines the class hash, a's hash and 1 or 0 for the flag, in that order.
 */
package unnamed;

public final class b8 implements c8 {

    public final ed5 a;
    public final boolean b;

    public b8(ed5 a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            b8 that = (b8) object;
            if (this.b != that.b) {
                return false;
            } else {
                return this.a.equals(that.a);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.getClass().hashCode();
        result = 31 * result + this.a.hashCode();
        result = 31 * result + (this.b ? 1 : 0);
        return result;
    }

}
