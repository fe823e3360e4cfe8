/*
 * Handles recompose-scope invalidations by first offering them to the parent owner when that owner
 * is itself an invalidation handler. If there is no such parent, or it returns null or IGNORED,
 * the pair of scope and instance is queued in the shared owner state and SCHEDULED is reported. A
 * parent result other than IGNORED is passed back unchanged. clear and release do nothing.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class InvalidationForwarder implements InvalidationHandler {
    public final ScopeOwner parentOwner;
    public final OwnerState ownerState;

    public InvalidationForwarder(ScopeOwner parentOwner, OwnerState ownerState) {
        this.parentOwner = parentOwner;
        this.ownerState = ownerState;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void release(Object instance) {
    }

    @Override
    public final InvalidationResult invalidate(RecomposeScope scope, Object instance) {
        ScopeOwner parentOwner = this.parentOwner;
        InvalidationHandler parentInvalidationHandler = null;

        if (parentOwner instanceof InvalidationHandler) {
            parentInvalidationHandler = (InvalidationHandler) parentOwner;
        }
        InvalidationResult invalidationResult;
        // A null answer from the parent is treated the same as IGNORED.
        if (parentInvalidationHandler == null || (invalidationResult = parentInvalidationHandler.invalidate(scope, instance)) == null) {
            invalidationResult = InvalidationResult.IGNORED;
        }
        if (invalidationResult == InvalidationResult.IGNORED) {
            // The parent did not take it, so remember the invalidation here and report it as scheduled.
            OwnerState ownerState = this.ownerState;
            // plus builds a new list, and the field is swapped to it, so earlier readers of the
            // old list keep an unchanged copy.
            ownerState.pendingInvalidations = CollectionsKt.plus((Collection) ownerState.pendingInvalidations, new Pair(scope, instance));
            return InvalidationResult.SCHEDULED;
        }
        return invalidationResult;
    }
}
