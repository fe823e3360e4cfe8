/*
 * Keeps one CallbackHolder per placeable of a measured item, together with the item's constraints,
 * height, version and offsets. applyUpdate extracts a packed axis value and calls applyLayout.
 * applyLayout resizes the holder array to the placeable count and releases holders that are
 * dropped or whose parent data is no longer AnimationSpecs. It creates or refreshes the remaining
 * holders with the fade-in, placement and fade-out specs.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

public final class SlotTable {

    public final ScrollController owner;
    public CallbackHolder[] slots;
    public int version;
    public Constraints buffer;
    public int mode;
    public int height;
    public int offsetX;
    public int offsetY;

    public SlotTable(ScrollController owner) {
        this.owner = owner;
        this.slots = DeferredFactory.EMPTY_ARRAY;
        // The version starts at 1 and stays there until applyLayout copies the reader's version.
        this.version = 1;
    }

    public static void applyUpdate(SlotTable slotTable, MeasuredItem reader, CoroutineScope scope, LayerProvider applier, int offsetX, int offsetY) {
        slotTable.owner.getClass();
        // The 64-bit offset packs two ints. Horizontal items use the high half and others the low
        // half, so 0x0000000500000003 gives 5 horizontally and 3 vertically.
        long packedSpec = reader.getOffset(0);
        slotTable.applyLayout(reader, scope, applier, offsetX, offsetY,
                (int) (!reader.isHorizontal() ? packedSpec & 0xFFFFFFFFL : packedSpec >> 32));
    }

    public final void applyLayout(MeasuredItem reader, CoroutineScope scope, LayerProvider applier, int offsetX, int offsetY, int mode) {
        // The offsets are only taken over while no slot is animating.
        boolean hit = false;
        for (CallbackHolder slot : this.slots) {
            hit = slot != null && slot.isAnimating;
            if (hit) {
                break;
            }
        }
        if (!hit) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        // Holders past the new count are released before the array is truncated; otherwise they
        // would be dropped without release.
        for (int i2 = reader.getPlaceableCount(); i2 < this.slots.length; i2++) {
            CallbackHolder slot = this.slots[i2];
            if (slot != null) {
                slot.release();
            }
        }
        if (this.slots.length != reader.getPlaceableCount()) {
            this.slots = (CallbackHolder[])Arrays.copyOf(this.slots, reader.getPlaceableCount());
        }
        long offset = reader.getConstraints();
        this.buffer = new Constraints(offset);
        this.mode = mode;
        this.height = reader.getHeight();
        this.version = reader.getVersion();
        for (int i3 = 0; i3 < reader.getPlaceableCount(); i3++) {
            Object data = reader.getParentData(i3);

            AnimationSpecs holder = data instanceof AnimationSpecs ? (AnimationSpecs) data : null;

            // Parent data that is not AnimationSpecs means the index has no animation, so any
            // existing holder there is released and the slot cleared.
            if (holder == null) {
                CallbackHolder slot = this.slots[i3];
                if (slot != null) {
                    slot.release();
                }
                this.slots[i3] = null;
            } else {
                CallbackHolder slot = this.slots[i3];
                if (slot == null) {
                    // Holders are created lazily and then reused on later updates, where only
                    // their three specs are replaced.
                    slot = new CallbackHolder(scope, applier, new SwitchingSupplier(this.owner, 23));
                    this.slots[i3] = slot;
                }
                slot.fadeInSpec = holder.fadeInSpec;
                slot.placementSpec = holder.placementSpec;
                slot.fadeOutSpec = holder.fadeOutSpec;
            }
        }
    }
}
