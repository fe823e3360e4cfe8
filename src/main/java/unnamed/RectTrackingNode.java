/*
 * Links a node to a RectStateHolder and to a chain of LinkedSlot entries kept per host key in the
 * rect manager. onAttach makes this node the holder's current node and registers at once when the
 * holder has something pending. onDetach clears the holder and unlinks the slot this node
 * registered.
 */
package unnamed;

/** Modifier node that registers a rect-change callback while attached. */
public final class RectTrackingNode extends ModifierNode {
    public LinkedSlot rectHandle;
    public final RectStateHolder stateHolder;

    public RectTrackingNode(RectStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onAttach() {
        this.stateHolder.current = this;
        if (this.stateHolder.pending != null) {
            registerRectHandle();
        }
    }

    @Override
    public final void onDetach() {
        // The holder is cleared only if this node is still its current node, so a node that took
        // over later keeps its place.
        if (this.stateHolder.current == this) {
            this.stateHolder.current = null;
        }
        LinkedSlot slot = this.rectHandle;
        if (slot != null) {
            slot.unlink();
        }
        this.rectHandle = null;
    }

    public final void registerRectHandle() {
        EventCallback handler = new EventCallback(6, this, this.stateHolder);
        ViewModelHost viewModelHost = LayoutUtils.findHost(this);
        int slotId = viewModelHost.key;
        RectRegistry rectManager = ((NodeState) NodeLookup.resolve(viewModelHost)).getRectManager();
        RectTrackingState rectTrackingState = rectManager.state;
        IntKeyedMap slots = rectTrackingState.slots;
        LinkedSlot newSlot = new LinkedSlot(rectTrackingState, slotId, this, handler);
        // If no chain exists for slotId yet, the new slot becomes the head and the append below is
        // skipped.
        Object existing = slots.get(slotId);
        LinkedSlot target;
        if (existing == null) {
            slots.put(slotId, newSlot);
            target = newSlot;
        } else {
            target = (LinkedSlot) existing;
        }
        // Append to the end of the chain already registered for this id.
        if (target != newSlot) {
            LinkedSlot current = target;
            while (true) {
                LinkedSlot next = current.next;
                if (next == null) {
                    break;
                }
                current = next;
            }
            current.next = newSlot;
        }
        // The tracker entry is set only when the host is already laid out.
        if (LayoutUtils.findHost(this.node).isLaidOut) {
            rectManager.rectTracker.set(slotId, true);
        }
        // The manager is marked dirty and flushed on every registration.
        rectManager.dirty = true;
        rectManager.flush();
        // Keeping the slot lets onDetach unlink it later.
        this.rectHandle = newSlot;
    }
}
