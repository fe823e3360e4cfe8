/*
 * Byte Buddy parameter description base that derives identity, naming, text and slot offset from
 * the declaring method, index and modifiers that subclasses supply. Equality and hashCode both
 * rest only on the declaring method and the index. Offset and hash are computed on first use and
 * cached in transient fields, where 0 means not yet known.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.ModifierReviewable;
import net.bytebuddy.description.method.ParameterDescription;
import java.lang.reflect.Modifier;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackSize;

public abstract class AbstractParameterDescription extends ModifierReviewable.AbstractBase implements ParameterDescription {
    /**
     * A true offset of 0, the first parameter of a static method, is never stored, so that case is
     * recomputed on every call.
     */
    public transient int offset;
    public transient int hashCache;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParameterDescription) && getDeclaringMethod().equals(((ParameterDescription) obj).getDeclaringMethod())
                && getIndex() == ((ParameterDescription) obj).getIndex();
    }

    @Override
    public final String getActualName() {
        return isNamed() ? getName() : "";
    }

    @Override
    public final String getInternalName() {
        return getName();
    }

    @Override
    public String getName() {
        // Fallback name; e.g. index 2 gives arg2.
        return "arg" + getIndex();
    }

    @Override
    public abstract int getModifiers();

    @Override
    public int getOffset() {
        int i = this.offset;
        if (i != 0) {
            return i;
        }
        List erasures = getDeclaringMethod().getParameters().asTypeList().asErasures();
        // Slot 0 holds this unless the method is static, and long and double take two slots each.
        // E.g. in an instance method taking (long, int), index 1 gives 1 + 2 = 3.
        int size = (!((MethodDescription) getDeclaringMethod()).isStatic() ? StackSize.SINGLE : StackSize.ZERO).getSize();
        for (int index = 0; index < getIndex(); index++) {
            size += ((TypeDescription) erasures.get(index)).getStackSize().getSize();
        }
        if (size == 0) {
            return this.offset;
        }
        this.offset = size;
        return size;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = this.hashCache;
        if (i != 0) {
            hashCode = 0;
        } else {
            hashCode = getDeclaringMethod().hashCode() ^ getIndex();
        }
        // A computed hash of 0 is returned uncached and recomputed next time.
        if (hashCode == 0) {
            return this.hashCache;
        }
        this.hashCache = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(Modifier.toString(getModifiers()));
        if (getModifiers() != 0) {
            sb2.append(' ');
        }
        sb2.append(isVarArgs() ? getType().asErasure().getName().replaceFirst("\\[]$", "...") : getType().asErasure().getName());
        return sb2.append(' ').append(getName()).toString();
    }
}
