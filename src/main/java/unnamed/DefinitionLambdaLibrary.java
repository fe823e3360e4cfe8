package unnamed;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * The library lambdas R8 gathered with the app's Koin definitions and reducers as DefinitionLambda,
 * moved out of it as they stood (checked with javap against the class path's libraries): case 14 is
 * material3 1.4.0's private PullToRefreshStateImpl.Saver$lambda$0 (the state's current float), case 28
 * kotlinx-coroutines 1.10.2's private SafeCollector.collectContextSize$lambda$0, and the default
 * compose runtime-saveable's private SaveableStateHolderImpl.Saver$lambda$0 (every registry's
 * performSave into savedStates). The libraries construct them.
 */
final class DefinitionLambdaLibrary {
    static Object invoke(int classId, Object first, Object second) {
        switch (classId) {
            case 14: {
                ScopeResolver scopeResolver = (ScopeResolver) first;
                // Returns the holder's current float. The resolver is not used.
                return (Float) ((ValueHolder5) second).state.getValue();
            }
            case 28:
                // Both arguments are passed on unchanged.
                return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
            default: {
                // The default branch asks every registered entry to save its state and writes the
                // results into savedStates.
                ScopeResolver scopeResolver = (ScopeResolver) first;
                ScopeInstances scopeInstances = (ScopeInstances) second;
                Map map = scopeInstances.savedStates;
                ScopeTable scopeTable = scopeInstances.registries;
                Object[] keys = scopeTable.keys;
                Object[] values = scopeTable.values;
                long[] metadata = scopeTable.metadata;
                // Each long in metadata holds one control byte per slot, eight slots per group.
                // With fewer than two longs no group is scanned, and the method goes straight to
                // the empty-map check.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Groups whose slots are all empty or deleted are skipped
                        if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before lastGroup scan all 8 slots, and the group at lastGroup
                            // scans 7. At lastGroup the difference is 0 and ~0 >>> 31 is 1; for
                            // any earlier group the difference is negative, so the shift gives 0.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A low byte below 128 marks an occupied slot. The word is shifted
                                // by 8 after every slot, which brings the next slot's byte into
                                // the low position.
                                if ((255 & word) < 128) {
                                    // Slot index is group * 8 + slot; for example, group 2 slot 3
                                    // is index 19, in both keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((ScopeEntry) values[index]).performSave();
                                    // An entry that saves nothing has its key removed, so an
                                    // earlier non-empty save for that key does not linger in
                                    // savedStates.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the shorter last group ends the scan here. Full groups go on to
                            // the group counter check.
                            if (slotsInGroup != 8) {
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
                // Returns null rather than an empty map when no entry saved anything.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            }
        }
    }
}
