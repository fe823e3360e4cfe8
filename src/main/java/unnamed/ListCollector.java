/*
 * Flow collector that keeps a caller-owned list of interactions still in progress and publishes
 * whether any remain. Kind 0 adds EmptyRequestMarker events and removes the marker that a
 * MarkerRelease names. Any other kind does the same with EnterEvent and the enter that an
 * ExitEvent names.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector implements FlowCollector {
    public final int kind;
    public final LazyHolder hasItems;
    public final ArrayList items;

    public ListCollector(ArrayList arrayList, LazyHolder lazyHolder, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.hasItems = lazyHolder;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                InteractionEvent event = (InteractionEvent) obj;
                if (event instanceof EmptyRequestMarker) {
                    this.items.add(event);
                } else if (event instanceof MarkerRelease) {
                    // remove drops only the first equal entry, and a release for an absent marker
                    // leaves the list unchanged.
                    this.items.remove(((MarkerRelease) event).marker);
                }
                // Runs for every event, unrelated ones included, so the flag mirrors the list
                // after each emit.
                this.hasItems.setValue(!this.items.isEmpty());
                return Unit.INSTANCE;
            default:
                InteractionEvent event2 = (InteractionEvent) obj;
                if (event2 instanceof EnterEvent) {
                    this.items.add(event2);
                } else if (event2 instanceof ExitEvent) {
                    this.items.remove(((ExitEvent) event2).enter);
                }
                this.hasItems.setValue(!this.items.isEmpty());
                return Unit.INSTANCE;
        }
    }
}
