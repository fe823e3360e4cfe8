/*
 * Value key that pairs a field name with a field locator factory. Two keys are equal only when
 * both have exactly this class and both their names and their factories are equal. The hash
 * combines the same two fields, so keys are safe to use in hash-based maps.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.FieldLocator.ForClassHierarchy.Factory;

public final class FieldLookupKey {
    public final String name;
    public final Factory locatorFactory;

    public FieldLookupKey(String name, Factory locatorFactory) {
        this.name = name;
        this.locatorFactory = locatorFactory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = FieldLookupKey.class;
                Class type = obj.getClass();
                if (cls == type) {
                    FieldLookupKey fieldLookupKey = (FieldLookupKey) obj;
                    String str = fieldLookupKey.name;
                    if (this.name.equals(str) && this.locatorFactory.equals(fieldLookupKey.locatorFactory)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FieldLookupKey.class.hashCode() * 31;
        // The factory hash is added after the name has been folded in, with no further multiply by
        // 31. It still uses only the fields that equals compares.
        return HashUtils.combineHashString(hashCode, 31, this.name) + this.locatorFactory.hashCode();
    }
}
