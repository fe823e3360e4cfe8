package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.description.type.TypeDescription;

public final class b75 implements c75, a75 {

    public final StackManipulation a;
    public final TypeDescription.Generic b;

    public b75(StackManipulation a, TypeDescription.Generic b) {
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
            b75 that = (b75) object;
            if (!this.a.equals(that.a)) {
                return false;
            } else {
                return this.b.equals(that.b);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Seeding with the class hash keeps different classes with equal fields from sharing a
        // hash.
        int result = this.getClass().hashCode();
        result = 31 * result + this.a.hashCode();
        result = 31 * result + this.b.hashCode();
        return result;
    }

}
