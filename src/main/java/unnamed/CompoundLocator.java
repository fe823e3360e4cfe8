/*
 * Tree of generated types: each node holds one type description, its class bytes, its loaded-type
 * initializer and a list of child nodes. The collecting and lookup methods recurse through the
 * children, handling each node before its children. getAllTypes and getAllTypeDescriptions gather
 * the whole tree in that order. getLoadedTypeInitializers lets a node's own entry override its
 * children's. locate returns the first resolved match. Every child is cast to CompoundLocator, so
 * the children list must hold only such nodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.ClassFileLocator;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.implementation.LoadedTypeInitializer;

public abstract class CompoundLocator implements DynamicType {
    public final byte[] classBytes;
    public final LoadedTypeInitializer pool;
    public final ArrayList children;
    public final TypeDescription typeDescription;

    public CompoundLocator(TypeDescription typeDescription, byte[] classBytes, LoadedTypeInitializer pool, ArrayList children) {
        this.typeDescription = typeDescription;
        this.classBytes = classBytes;
        this.pool = pool;
        this.children = children;
    }

    /**
     * Requires the exact same runtime class, so two different subclasses are never equal, even
     * with identical fields.
     */
    public final boolean canEqual(Object obj) {
        return obj != null && ((Object) this).getClass() == obj.getClass();
    }

    @Override
    public final void close() {
    }

    public final LinkedHashSet getAllTypeDescriptions() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Insertion order is kept, and a description already added by an earlier node is not added
        // twice.
        linkedHashSet.add(this.typeDescription);
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            linkedHashSet.addAll(((CompoundLocator) ((DynamicType) it.next())).getAllTypeDescriptions());
        }
        return linkedHashSet;
    }

    public final LinkedHashMap getAllTypes() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The parent goes in first; if a child repeats the same description, the child's bytes
        // replace the value but the entry keeps the parent's position.
        linkedHashMap.put(this.typeDescription, this.classBytes);
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            linkedHashMap.putAll(((CompoundLocator) ((DynamicType) it.next())).getAllTypes());
        }
        return linkedHashMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (canEqual(obj)) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CompoundLocator compoundLocator = (CompoundLocator) obj;
            // Class bytes are compared by content rather than identity, and the lists compare
            // element by element, which recurses into this method for each child.
            if (!this.typeDescription.equals(compoundLocator.typeDescription) || !Arrays.equals(this.classBytes, compoundLocator.classBytes) || !this.pool.equals(compoundLocator.pool) || !this.children.equals(compoundLocator.children)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Children go in first and this pool is put last, so on a key collision this unit's own pool
     * wins. This is the reverse of getAllTypes.
     */
    public final HashMap getLoadedTypeInitializers() {
        HashMap hashMap = new HashMap();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            hashMap.putAll(((CompoundLocator) ((DynamicType) it.next())).getLoadedTypeInitializers());
        }
        hashMap.put(this.typeDescription, this.pool);
        return hashMap;
    }

    public final int classHash() {
        return getClass().hashCode();
    }

    @Override
    public int hashCode() {
        // Mirrors equals by folding class, description, byte content, pool and children in that
        // order with multiplier 31; Arrays.hashCode keeps it consistent with the content
        // comparison.
        int hash = classHash() * 31;
        int typeHash = HashUtils.combine(this.typeDescription, hash, 31);
        int bytesHash = (Arrays.hashCode(this.classBytes) + typeHash) * 31;
        int poolHash = (this.pool.hashCode() + bytesHash) * 31;
        return this.children.hashCode() + poolHash;
    }

    @Override
    public final ClassFileLocator.Resolution locate(String str) {
        // An exact name match on this node wins before any child is searched.
        if (this.typeDescription.getName().equals(str)) {
            return new ClassFileLocator.Resolution.Explicit(this.classBytes);
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ClassFileLocator.Resolution locate = ((CompoundLocator) ((DynamicType) it.next())).locate(str);
            // Children are tried in list order, and the first resolved result is returned.
            if (locate.isResolved()) {
                return locate;
            }
        }
        // When no node in the tree has the name, an Illegal resolution is returned instead of
        // null.
        return new ClassFileLocator.Resolution.Illegal(str);
    }
}
