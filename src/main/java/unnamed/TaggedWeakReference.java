/*
 * A weak reference to a Target that also holds a strong reference to an owner object. The owner
 * stays reachable as long as this reference object does.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object owner;

    public TaggedWeakReference(Target r, Object metadata) {
        super(r);
        this.owner = metadata;
    }
}
