/*
 * Wraps a long constant. getValue boxes it with Long.valueOf, and equality and hashCode depend
 * only on that value, so two instances holding the same long are equal and hash alike.
 */
package unnamed;

public final class ConstantValue2 extends ConstantValue {
    public final long value;

    public ConstantValue2(long j) {
        this.value = j;
    }

    @Override // unnamed.ConstantValue
    public final Object getValue() {
        return Long.valueOf(this.value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConstantValue2)) {
                return false;
            }
            return this.value == ((ConstantValue2) obj).value;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
