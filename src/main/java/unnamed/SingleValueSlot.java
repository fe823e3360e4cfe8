/*
 * Slot tied to one owner, matched by reference. consumeEvent answers true only for that owner, and
 * resolveResult fails its check for any other owner before returning the held value, which starts
 * as null.
 */
package unnamed;

public final class SingleValueSlot extends SnapshotUiUtils {
    public final SlotOwner owner;
    public final FilterSelection valueState;

    public SingleValueSlot(SlotOwner slotOwner) {
        this.owner = slotOwner;
        this.valueState = PointerUtils.stateOf(null);
    }

    @Override
    public final boolean consumeEvent(SlotOwner slotOwner) {
        return slotOwner == this.owner;
    }

    @Override
    public final Object resolveResult(SlotOwner slotOwner) {
        if (slotOwner != this.owner) {
            Preconditions.fail("Check failed.");
        }
        return this.valueState.getValue();
    }
}
