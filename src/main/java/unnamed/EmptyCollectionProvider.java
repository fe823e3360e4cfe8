/*
 * Singleton provider whose pending, unresolved and optional sets are all the shared Kotlin
 * EmptySet, so callers get three empty sets.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyCollectionProvider extends CollectionProvider {

    public static final EmptyCollectionProvider INSTANCE = new EmptyCollectionProvider();

    @Override
    public final Set getPending() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getUnresolved() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getOptional() {
        return EmptySet.INSTANCE;
    }
}
