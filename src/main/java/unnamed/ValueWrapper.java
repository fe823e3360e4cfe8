/*
 * Wraps a Key2 so equality and hashing follow that key, and instances of any other class are never
 * equal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ValueWrapper {
    static {
        new AtomicInteger();
    }

    public final Key2 value;

    public ValueWrapper(Key2 key) {
        this.value = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        Class type = obj.getClass();
        if(ValueWrapper.class != type) {
            return false;
        }
        else if(!this.value.equals(((ValueWrapper) obj).value)){
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the class hash to offset the result from the key's own hash.
        return this.value.hashCode() + (ValueWrapper.class.hashCode() * 31);
    }
}
