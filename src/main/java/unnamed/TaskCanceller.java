/*
 * View model that, when cleared, scans its int-keyed registry's group metadata directly and, for
 * each task in every occupied slot, cancels and drops its job and marks its status cancelled and
 * inactive.
 */
package unnamed;

public final class TaskCanceller extends CloseableViewModel {

    public final MutableIntKeyedMap taskRegistry;

    public TaskCanceller() {
        MutableIntKeyedMap emptyMap = IntKeyedMaps.EMPTY;
        taskRegistry = new MutableIntKeyedMap();
    }

    @Override
    public final void onCleared() {
        IntKeyedMap registry = this.taskRegistry;
        int[] keys = registry.keys;
        Object[] values = registry.values;
        long[] metadata = registry.metadata;
        // The last metadata word is not scanned as a group; with fewer than two words, nothing is
        // visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Groups whose slots are all empty or deleted are skipped
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Full groups scan 8 slots and the last group scans 7: with lastGroup 2, group
                    // 0 gives ~(-2)>>>31 = 0, so 8, while group 2 gives ~0>>>31 = 1, so 7, which
                    // also ends the loop below.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only a low byte with its high bit clear counts as occupied.
                        if ((slots & 255) < 128) {
                            // For example, slot 3 of group 2 is index 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            TaskList tasks = (MutableTaskList) values[index];
                            Object[] content = tasks.content;
                            int size = tasks.size;
                            for (int position = 0; position < size; position++) {
                                PendingTask task = (PendingTask) content[position];
                                CancellableJob job = task.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                task.job = null;
                                TaskStatus status = (TaskStatus) task.holder.value;
                                status.cancelled = true;
                                status.active = false;
                                // The notice is sent after both flags are set, so observers see
                                // the final state.
                                status.notifyChanged();
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
    }
}
