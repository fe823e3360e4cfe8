/*
 * Base class for a host that a composer runtime works through: it creates snapshots,
 * subcompositions and recompose scopes, inserts, moves and removes layout nodes, records and
 * applies changes, launches effects, and tracks observers and lifecycle state. The read, detach
 * and reset hooks do nothing by default, and the retained state defaults to Defaults3.DEFAULT. A
 * subclass must implement every abstract member and can override the hooks as needed.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ComposeRuntimeHost {
    public void onPreRead(ComposerImpl composerImpl) {
    }

    public void onPostRead(ComposerImpl composerImpl) {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public PersistentMap getRetainedState() {
        // Shared default returned by any host that does not override this method.
        return Defaults3.DEFAULT;
    }

    public abstract ComposeSnapshot createSnapshot(SnapshotOwner snapshotOwner);

    public abstract RecomposeScope createSubcomposition(CompositionContext slotTableRef, Checkable compositionContext, Function2 pageIndexMutatorLambda);

    public abstract CoroutineContext getCoroutineContext();

    public abstract long getFrameCount();

    public abstract SlotTable getSlotTable();

    public abstract void insertNode(LayoutNode node);

    public abstract boolean isAttached();

    public abstract boolean isDisposed();

    public abstract void launchEffect(CompositionContext slotTableRef, Function2 function2);

    public abstract void moveNode(LayoutNode node, SourceHolder nodeState, SlotEditor insertTable);

    public abstract void recordChanges(Set set);

    public abstract void applyChanges(Changes changeList);

    public abstract SourceHolder getNodeState(LayoutNode node);

    public abstract void disposeScope(CompositionContext slotTableRef);

    public abstract RecomposeScope recomposeScope(CompositionContext slotTableRef, Checkable compositionContext, RecomposeScope savedStateObserver);

    public abstract void registerObserver(ConsumerHolder diffServiceImpl);

    public abstract void removeNode(LayoutNode node);

    public abstract void unregisterObserver(ConsumerHolder configCellRef);

    public abstract boolean isRetainedEnabled();

    public abstract boolean isSuspended();
}
